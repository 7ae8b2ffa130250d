// Stand-in for an R8-merged Runnable posted on SearchActivity.resultsView: kind 1 scrolls the
// result list to the reported position.
package ui;

import androidx.recyclerview.widget.RecyclerView;
import app.dispatch.ActionDispatcher;
import com.belvenor.jobsingermany.SearchActivity;

public class SearchRunnable implements Runnable {
    private final ActionDispatcher dispatcher;
    private final int position;
    private final int kind;

    public SearchRunnable(ActionDispatcher dispatcher, int position, int kind) {
        this.dispatcher = dispatcher;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        Object view = ((SearchActivity) dispatcher.target).resultsView;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(position);
        }
    }
}
