// Stand-in for SwipeRefreshLayout.OnRefreshListener as the app names it (refresh method clearItems()).
package search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface SearchHolder extends SwipeRefreshLayout.OnRefreshListener {
    void clearItems();

    @Override
    default void onRefresh() {
        clearItems();
    }
}
