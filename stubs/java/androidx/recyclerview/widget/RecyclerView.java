// Stand-in for AndroidX RecyclerView: a LinearLayout that
// shows one child per adapter item (rows of spanCount cells for a GridLayoutManager). It does not
// scroll; scrollToPosition(p) marks p as the last visible item and tells the scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private LayoutManager layout;
    private Adapter<?> adapter;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private int scrolledTo = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        manager.owner = this;
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).orientation == LinearLayoutManager.HORIZONTAL;
        setOrientation(horizontal ? HORIZONTAL : VERTICAL);
        layoutItems();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * The flag is ignored here; AndroidX uses it to skip a full relayout when adapter changes keep
     * the view's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        layoutItems();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.mObservable.views.remove(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.mObservable.views.add(this);
        }
        dataChanged();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        int before = lastVisiblePosition();
        scrolledTo = Math.max(0, Math.min(position, holders.size() - 1));
        // dy is a difference of item positions, not of pixels as in AndroidX.
        int dy = scrolledTo - before;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, dy);
        }
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return -1;
    }

    // Last item scrolled to, or else the last item whose top lies inside this view.
    int lastVisiblePosition() {
        if (scrolledTo >= 0) {
            return Math.min(scrolledTo, holders.size() - 1);
        }
        int last = -1;
        for (int i = 0; i < holders.size(); i++) {
            View v = holders.get(i).itemView;
            int top = v.getTop();
            if (v.getParent() != this && v.getParent() instanceof View) {
                top += ((View) v.getParent()).getTop();
            }
            if (v.getParent() != null && getHeight() > 0 && top < getHeight()) {
                last = i;
            }
        }
        return last;
    }

    void dataChanged() {
        holders.clear();
        scrolledTo = -1;
        // Every item gets its own holder, created and bound at once and never recycled; AndroidX
        // binds only the items it lays out and reuses holders.
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            holders.add(create(i));
        }
        layoutItems();
    }

    void rangeChanged(int start, int count) {
        int end = Math.min(start + count, holders.size());
        for (int i = Math.max(0, start); i < end; i++) {
            ViewHolder holder = holders.get(i);
            if (holder.type != adapter.getItemViewType(i)) {
                holders.set(i, create(i));
            } else {
                holder.position = i;
                adapter.bind(holder, i);
            }
        }
        settle();
    }

    void rangeInserted(int start, int count) {
        if (start < 0 || start > holders.size()) {
            dataChanged();
            return;
        }
        for (int i = 0; i < count; i++) {
            holders.add(start + i, create(start + i));
        }
        settle();
    }

    void rangeRemoved(int start, int count) {
        for (int i = 0; i < count && start >= 0 && start < holders.size(); i++) {
            holders.remove(start);
        }
        settle();
    }

    private void settle() {
        // A count that disagrees with the adapter rebuilds everything here; AndroidX reports such
        // an inconsistency with an exception during layout.
        if (adapter == null || holders.size() != adapter.getItemCount()) {
            dataChanged();
            return;
        }
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
        layoutItems();
    }

    private ViewHolder create(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.type = type;
        holder.original = holder.itemView.getLayoutParams();
        holder.position = position;
        adapter.bind(holder, position);
        return holder;
    }

    private void layoutItems() {
        removeAllViews();
        int columns = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 1;
        LinearLayout row = null;
        State state = new State();
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            View view = holder.itemView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            LayoutParams lp = paramsFor(holder, columns > 1);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect r = new Rect();
                decoration.getItemOffsets(r, view, this, state);
                offsets.left += r.left;
                offsets.top += r.top;
                offsets.right += r.right;
                offsets.bottom += r.bottom;
            }
            // Decoration offsets become extra margins here; AndroidX applies them as insets that
            // the layout manager adds around each child.
            lp.setMargins(lp.leftMargin + offsets.left, lp.topMargin + offsets.top,
                    lp.rightMargin + offsets.right, lp.bottomMargin + offsets.bottom);
            if (columns > 1) {
                if (i % columns == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(HORIZONTAL);
                    row.setWeightSum(columns);
                    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                row.addView(view, lp);
            } else {
                addView(view, lp);
            }
        }
    }

    private LayoutParams paramsFor(ViewHolder holder, boolean gridCell) {
        ViewGroup.LayoutParams original = holder.original;
        LayoutParams lp;
        if (original instanceof MarginLayoutParams) {
            lp = new LayoutParams((MarginLayoutParams) original);
        } else if (original != null) {
            lp = new LayoutParams(original);
        } else if (getOrientation() == VERTICAL) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        if (gridCell) {
            lp.width = 0;
            lp.weight = 1f;
        }
        return lp;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int type;
        ViewGroup.LayoutParams original;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView owner;

        public int getItemCount() {
            return owner == null || owner.adapter == null ? 0 : owner.adapter.getItemCount();
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class OnScrollListener {
        /**
         * Never called by this stub; AndroidX reports dragging, settling and idle states here.
         */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        @SuppressWarnings("unchecked")
        final void bind(ViewHolder holder, int position) {
            onBindViewHolder((VH) holder, position);
        }
    }

    // The adapter's change observable.
    public static final class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<>();
        public void notifyChanged() {
            for (RecyclerView v : new ArrayList<>(views)) {
                v.dataChanged();
            }
        }
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (RecyclerView v : new ArrayList<>(views)) {
                v.rangeChanged(positionStart, itemCount);
            }
        }
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (RecyclerView v : new ArrayList<>(views)) {
                v.rangeInserted(positionStart, itemCount);
            }
        }
        public void notifyItemRemoved(int position) {
            for (RecyclerView v : new ArrayList<>(views)) {
                v.rangeRemoved(position, 1);
            }
        }
    }
}
