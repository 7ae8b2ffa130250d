// Stand-in for AndroidX Fragment (R8-renamed members as the app calls them), built on android.app.Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    // "super was called" flag the app's lifecycle hooks set.
    public boolean X;

    public Fragment() {
    }

    // Resume hook.
    public void N() {
    }

    // Pause hook.
    public void Q() {
    }

    // Destroy hook.
    public void I() {
    }

    @Override
    public void onResume() {
        super.onResume();
        N();
    }

    @Override
    public void onPause() {
        super.onPause();
        Q();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I();
    }
}
