// Stand-in for AndroidX CoordinatorLayout.LayoutParams (R8-renamed).
package a0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout.LayoutParams {
    // Behavior; none here.
    public Object a;

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public f_2(int width, int height) {
        super(width, height);
    }

    public f_2(FrameLayout.LayoutParams source) {
        super(source);
    }

    public f_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
