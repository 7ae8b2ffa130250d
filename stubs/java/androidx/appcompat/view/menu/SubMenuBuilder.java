// Stand-in for AppCompat SubMenuBuilder.
package androidx.appcompat.view.menu;

public abstract class SubMenuBuilder extends MenuBuilder {
    // The item that opens this sub-menu.
    public final Item mItem = new Item();

    public static final class Item {
        // Item id.
        public int mId;
    }
}
