// Stand-in for AndroidX Core FontsContractCompat.FontInfo.
package app.item;

public class ListItem {
    public final int mWeight;
    public final boolean mItalic;

    public ListItem(int weight, boolean italic) {
        this.mWeight = weight;
        this.mItalic = italic;
    }
}
