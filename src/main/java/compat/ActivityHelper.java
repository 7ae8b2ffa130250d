/*
 * Helpers for form screens. setUpToolbar finds the layout's toolbar, titles it from a string
 * resource, installs it as the activity's bar and, when a bar results, shows the home-as-up
 * button. prepare hides the soft keyboard from the currently focused view.
 */
package compat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.belvenor.jobsingermany.R;

import dispatch.DelegateOwner;

/**
 * Form screen helpers: the toolbar with its title and home (up) button; before leaving, the soft
 * keyboard hidden.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void setUpToolbar(DelegateOwner activity, int title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle(activity.getString(title));
        activity.setToolbar(toolbar);
        if (activity.getBar() != null) {
            activity.getBar().setHomeAsUp(true);
            activity.getBar().showHome();
        }
    }

    public static void prepare(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // happens.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
