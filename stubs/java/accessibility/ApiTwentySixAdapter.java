// Stand-in for AndroidX Core AccessibilityNodeProviderCompat's API 26 provider.
package accessibility;

public class ApiTwentySixAdapter {
    public final Object compat;

    public ApiTwentySixAdapter(Object compat) {
        this.compat = compat;
    }
}
