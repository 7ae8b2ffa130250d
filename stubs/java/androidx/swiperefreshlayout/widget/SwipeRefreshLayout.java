// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout with a refreshing flag and spinner; a
// downward drag of at least 64dp while the content is at its top starts a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private ProgressBar spinner;
    private int[] colors;
    private float downY = -1;
    private boolean pulling;
    private final int touchSlop;
    private final float triggerDistance;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing && spinner == null) {
            spinner = new ProgressBar(getContext());
            spinner.setIndeterminate(true);
            applyColors();
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
        if (spinner != null) {
            spinner.setVisibility(refreshing ? VISIBLE : GONE);
            if (refreshing) {
                spinner.bringToFront();
            }
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setColorSchemeResources(int... colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = getContext().getColor(colorResIds[i]);
        }
        applyColors();
    }

    private void applyColors() {
        if (spinner != null && colors != null && colors.length > 0) {
            // Only the first color is used; AndroidX cycles the spinner through every color given.
            spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner) {
                return !child.canScrollVertically(-1);
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && event.getY() - downY > touchSlop && contentAtTop()) {
                    pulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                pulling = false;
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            // No spinner follows the finger here; AndroidX drags its circle down and animates it
            // back when the release falls short.
            case MotionEvent.ACTION_UP:
                boolean trigger = downY >= 0 && event.getY() - downY >= triggerDistance && contentAtTop();
                downY = -1;
                pulling = false;
                if (trigger) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                pulling = false;
                return true;
            default:
                return true;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
