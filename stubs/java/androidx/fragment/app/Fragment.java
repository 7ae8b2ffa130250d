// Stand-in for AndroidX Fragment, built on android.app.Fragment: the app's fragments override the
// resume, pause and destroy hooks, which run after the platform's own callbacks.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    // "super was called" flag the app's lifecycle hooks set.
    public boolean mCalled;

    public Fragment() {
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    public void onFragmentDestroy() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onFragmentDestroy();
    }
}
