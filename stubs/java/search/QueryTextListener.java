// Stand-in for AppCompat SearchView.OnQueryTextListener as the app names it.
package search;

public interface QueryTextListener {
    boolean onQueryTextSubmit(String query);
}
