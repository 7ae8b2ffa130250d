// Stand-in for AndroidX DialogFragment (R8-renamed).
package androidx.fragment.app;

public class r_2 extends Fragment {
}
