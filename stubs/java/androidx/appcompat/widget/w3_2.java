// Stand-in for AppCompat Toolbar's expanded action-view presenter (R8-renamed).
package androidx.appcompat.widget;

import menu.MenuItemImpl;

public class w3_2 {
    // Currently expanded item.
    public MenuItemImpl mCurrentExpandedItem;
}
