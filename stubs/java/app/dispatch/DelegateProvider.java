// Stand-in for AppCompat ActionBarDrawerToggle.DelegateProvider (implemented by the base activity).
package app.dispatch;

public interface DelegateProvider {
}
