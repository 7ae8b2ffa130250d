// Stand-in for AndroidX Core WindowInsetsCompat's API 29 builder implementation (R8-renamed).
package app.store;

public class ApiStore {
    public ApiStore() {
    }
}
