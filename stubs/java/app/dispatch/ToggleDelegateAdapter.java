// Stand-in for AppCompat's drawer-toggle delegate of an AppCompat activity; works on the
// activity's framework action bar.
package app.dispatch;

import delegates.ActivityDrawerDelegate;

public class ToggleDelegateAdapter extends ActivityDrawerDelegate {
    public ToggleDelegateAdapter(AppCompatDelegateImpl delegate) {
        super(delegate.host);
    }
}
