// Stand-in for AndroidX Core FontsContractCompat.FontInfo (R8-renamed: position = weight, enabled = italic).
package app.item;

public class ListItem {
    public final int position;
    public final boolean enabled;

    public ListItem(int position, boolean enabled) {
        this.position = position;
        this.enabled = enabled;
    }
}
