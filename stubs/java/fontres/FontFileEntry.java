// Stand-in for AndroidX Core FontResourcesParserCompat.FontFileResourceEntry (second name).
package fontres;

import androidx.core.content.res.FontResourcesParserCompat;

public class FontFileEntry extends FontResourcesParserCompat.FontFileResourceEntry {
    public final String fileName;
    public final int resourceId;

    public FontFileEntry(String fileName, int weight, boolean italic, int resourceId) {
        super(weight, italic);
        this.fileName = fileName;
        this.resourceId = resourceId;
    }
}
