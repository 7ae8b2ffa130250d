// Stand-in for AndroidX Core WindowInsetsCompat's API 20 builder implementation (R8-renamed).
package app.store;

public class LegacyStore {
    public LegacyStore() {
    }
}
