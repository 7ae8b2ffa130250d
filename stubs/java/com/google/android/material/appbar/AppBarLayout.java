// Stand-in for Material AppBarLayout: a vertical LinearLayout (fields as the app reads them).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import view.WindowInsetsWrapper;

public class AppBarLayout extends LinearLayout {
    // Last insets.
    public WindowInsetsWrapper lastInsets;
    // Status bar foreground.
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // No system-window inset is applied here.
    public int getTopInset() {
        return 0;
    }
}
