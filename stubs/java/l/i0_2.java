// Stand-in for AppCompat SubMenuBuilder (R8-renamed).
package l;

public abstract class i0_2 extends o_2 {
    // The item that opens this sub-menu.
    public final Item A = new Item();

    public static final class Item {
        // Item id.
        public int a;
    }
}
