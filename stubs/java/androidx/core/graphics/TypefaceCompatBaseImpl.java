// Stand-in for AndroidX Core TypefaceCompatBaseImpl; only its StyleExtractor is used.
package androidx.core.graphics;

import fontcompat.FontStyleReader;

public class TypefaceCompatBaseImpl {
    private TypefaceCompatBaseImpl() {
    }

    // Stand-in for AndroidX Core TypefaceCompatBaseImpl.StyleExtractor over font resource entries (a FontStyleReader).
    public interface StyleExtractor extends FontStyleReader {
        int getWeight(Object font);

        boolean isItalic(Object font);
    }
}
