// The search list's load-more step, an R8-merged Runnable posted on SearchActivity.resultsView by
// ActionDispatcher.postSearchResult: kind 1 asks SearchActivity for the next page.
package ui;

import app.dispatch.ActionDispatcher;
import com.belvenor.jobsingermany.SearchActivity;

public class SearchRunnable implements Runnable {
    private final ActionDispatcher dispatcher;
    private final int kind;

    public SearchRunnable(ActionDispatcher dispatcher, int position, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((SearchActivity) dispatcher.target).loadMore();
        }
    }
}
