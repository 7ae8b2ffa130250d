// Stand-in for AndroidX Core TypefaceCompatBaseImpl.StyleExtractor over font resource entries (R8-renamed; bridged to FontStyleReader).
package f0;

import fontcompat.FontStyleReader;

public interface n_2 extends FontStyleReader {
    int k(Object font);

    boolean l(Object font);

    @Override
    default int getWeight(Object font) {
        return k(font);
    }

    @Override
    default boolean isItalic(Object font) {
        return l(font);
    }
}
