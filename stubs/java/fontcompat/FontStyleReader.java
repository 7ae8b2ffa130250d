// Stand-in for AndroidX Core TypefaceCompatBaseImpl.StyleExtractor.
package fontcompat;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
