// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children carry its LayoutParams
// (R8-renamed fields as the app reads them).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

/**
 * A FrameLayout here, so children are placed by gravity and no Behavior ever runs; AndroidX
 * CoordinatorLayout extends ViewGroup and drives child Behaviors.
 */
public class CoordinatorLayout extends FrameLayout {
    // Last insets.
    public WindowInsetsCompat G;
    // Draws the status bar background.
    public boolean H;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children default to match_parent here, where AndroidX uses wrap_content.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams ? new LayoutParams((FrameLayout.LayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // Stand-in for AndroidX CoordinatorLayout.LayoutParams.
    public static class LayoutParams extends FrameLayout.LayoutParams {
        // Behavior; none here.
        public Object mBehavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
