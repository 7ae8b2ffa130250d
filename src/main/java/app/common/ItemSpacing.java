/*
 * Gives every RecyclerView item the same pixel inset on all four sides, computed once from the
 * display density.
 */
package app.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (4dp) around every list or grid item.
 */
public class ItemSpacing extends RecyclerView.ItemDecoration {
    private final int spacing;

    public ItemSpacing(Context context) {
        // At density 2.0 this gives 8 pixels, and at 0.75 it gives 3.
        this.spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their inset, so the gap between two items is twice spacing.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
