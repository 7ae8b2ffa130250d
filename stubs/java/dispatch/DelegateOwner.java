// Stand-in for AppCompat AppCompatActivity (the app's base activity), built on android.app.Activity:
// the toolbar becomes the framework action bar.
package dispatch;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import app.dispatch.AppCompatDelegateImpl;
import app.dispatch.DelegateProvider;

public class DelegateOwner extends Activity implements DelegateProvider {
    private AppCompatDelegateImpl delegate;

    // setSupportActionBar
    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // getSupportActionBar; null without an action bar.
    public Bar getBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public static final class Bar {
        public final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setHomeAsUp(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void showHome() {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
}
