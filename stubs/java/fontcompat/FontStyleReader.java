// Stand-in for AndroidX Core TypefaceCompatBaseImpl.StyleExtractor (R8-renamed).
package fontcompat;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
