// Stand-in for Material NavigationMenuItemView.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuItemImpl;

public class NavigationMenuItemView extends LinearLayout {
    private MenuItemImpl itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always null here, as nothing sets itemData; Material sets it in initialize.
     */
    public MenuItemImpl getItemData() {
        return itemData;
    }
}
