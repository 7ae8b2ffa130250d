// Stand-in for AndroidX Core FontResourcesParserCompat; only its font file entry is used.
package androidx.core.content.res;

public final class FontResourcesParserCompat {
    private FontResourcesParserCompat() {
    }

    // Stand-in for AndroidX Core FontResourcesParserCompat.FontFileResourceEntry.
    public static class FontFileResourceEntry {
        public final int mWeight;
        public final boolean mItalic;

        public FontFileResourceEntry(int weight, boolean italic) {
            this.mWeight = weight;
            this.mItalic = italic;
        }
    }
}
