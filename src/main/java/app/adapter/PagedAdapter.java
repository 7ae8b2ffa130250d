/*
 * Holds the mechanics shared by the paged lists. A null entry in items is drawn as a row_loading
 * view, and every other entry goes to the subclass through createRow and bindRow. The constructor
 * adds a scroll listener to the RecyclerView. It watches the last visible position and calls
 * onLoadMoreListener when the end is reached and loading is false. removeLoadingItem drops the
 * trailing null after a page arrives and clears loading, which opens the trigger again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvenor.jobsingermany.R;

import java.util.ArrayList;

import results.ResultListener;

/**
 * Base of the paged lists: a null entry in items is the loading row at the end, and scrolling to
 * the last row asks onLoadMoreListener for more while no page is loading.
 */
public abstract class PagedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for null entries; real rows use 0.
     */
    private static final int LOADING_ROW = 1;

    public final Context context;
    public ArrayList items;
    /**
     * Only removeLoadingItem changes this, and only to false. The code answering
     * onLoadMoreListener must set it true while a page loads, or every further scroll event at the
     * end asks again.
     */
    public boolean loading;
    public ResultListener onLoadMoreListener;

    protected PagedAdapter(Context context, RecyclerView recyclerView, ArrayList items) {
        this.context = context;
        this.items = items;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Paging needs a LinearLayoutManager; with any other layout manager the listener
                // returns and no more pages are requested.
                if (!(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int last = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
                int count = PagedAdapter.this.items.size();
                // For example, with 20 entries and last visible position 19, 19 >= 19 holds and
                // the listener gets 19; at position 18 nothing happens. An empty list never
                // triggers.
                if (!loading && onLoadMoreListener != null && count > 0 && last >= count - 1) {
                    onLoadMoreListener.postSearchResult(last);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the loading row, so a list ending in null shows the loading view last.
        return items.get(position) == null ? LOADING_ROW : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_ROW) {
            // ViewHolder is abstract, hence the empty anonymous subclass for the loading row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_loading, parent, false)) {
            };
        }
        return createRow(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The loading row has nothing to bind, so subclasses never receive null.
        if (item != null) {
            bindRow(holder, item);
        }
    }

    protected abstract RecyclerView.ViewHolder createRow(ViewGroup parent);

    protected abstract void bindRow(RecyclerView.ViewHolder holder, Object item);

    /** Takes the loading row off the end, if it is there, and lets the next page be asked for. */
    public void removeLoadingItem() {
        // Only a null in the last position is removed; a null anywhere else stays. loading is
        // cleared even when no loading row was found.
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            mObservable.notifyItemRemoved(last);
        }
        loading = false;
    }
}
