/*
 * Content frame for a panel that gives its delegate the first look at key events. A touch that
 * goes down more than 5 pixels outside its bounds closes the options panel and claims the gesture.
 * Background resource ids are resolved through ResourceDrawables instead of the default lookup.
 */
package app.dispatch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.ContentFrameLayout;
import resources.ResourceDrawables;
import themes.ThemedContext;

/**
 * Content frame that passes key events to the delegate first and closes the
 * options panel when a touch starts outside its bounds.
 */
public final class DecorFrameLayout extends ContentFrameLayout {

    public final AppCompatDelegateImpl delegate;

    public DecorFrameLayout(AppCompatDelegateImpl appCompatDelegate, ThemedContext context) {
        super(context, null);
        this.delegate = appCompatDelegate;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Normal dispatch runs only when the delegate returns false.
        return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean eventIntercepted = false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Coordinates are truncated to int, and 5 pixels of slack apply on every side. With
            // width 100, x = 104 stays inside and x = 106 closes the panel; x = -5.9 truncates to
            // -5 and stays inside.
            if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
                this.delegate.closePanel(this.delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL), true);
                // Returning true from onInterceptTouchEvent takes the rest of the gesture away
                // from child views.
                eventIntercepted = true;
            }
        }
        return eventIntercepted || super.onInterceptTouchEvent(event);
    }

    @Override
    public void setBackgroundResource(int resid) {
        this.setBackgroundDrawable(ResourceDrawables.getDrawable(this.getContext(), resid));
    }
}
