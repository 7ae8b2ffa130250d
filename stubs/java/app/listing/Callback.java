// Stand-in for AndroidX Core TypefaceCompatBaseImpl.StyleExtractor over FontInfo (R8-renamed; bridged to FontStyleReader).
package app.listing;

import fontcompat.FontStyleReader;

public interface Callback extends FontStyleReader {
    int getItemPosition(Object font);

    boolean isItemEnabled(Object font);

    @Override
    default int getWeight(Object font) {
        return getItemPosition(font);
    }

    @Override
    default boolean isItalic(Object font) {
        return isItemEnabled(font);
    }
}
