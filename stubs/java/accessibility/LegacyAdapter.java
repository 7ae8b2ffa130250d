// Stand-in for AndroidX Core AccessibilityNodeProviderCompat's pre-26 provider.
package accessibility;

public class LegacyAdapter {
    public final Object compat;

    public LegacyAdapter(Object compat) {
        this.compat = compat;
    }
}
