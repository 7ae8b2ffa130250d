// Stand-in for AndroidX Core FontsContractCompat.FontInfo (second name; a ListItem so either style reader reads it).
package fontprovider;

import android.net.Uri;

import app.item.ListItem;

public class FontFileInfo extends ListItem {
    public final Uri uri;

    public FontFileInfo(Uri uri, int weight, boolean italic) {
        super(weight, italic);
        this.uri = uri;
    }
}
