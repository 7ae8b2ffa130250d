// Stand-in for AndroidX Core TypefaceCompatBaseImpl.StyleExtractor over FontInfo (a FontStyleReader).
package app.listing;

import fontcompat.FontStyleReader;

public interface Callback extends FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
