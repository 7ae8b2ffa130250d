// Stand-in for AndroidX DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends Fragment {
}
