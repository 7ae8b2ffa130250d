// Stand-in for AndroidX Core WindowInsetsCompat's API 30 builder implementation (R8-renamed).
package app.store;

public class ModernStore {
    public ModernStore() {
    }
}
