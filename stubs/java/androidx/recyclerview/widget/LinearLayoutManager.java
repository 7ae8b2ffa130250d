// Stand-in for AndroidX LinearLayoutManager (R8 dropped the Context argument).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public int findLastVisibleItemPosition() {
        // Prefers the last scrollToPosition target over measured layout.
        return owner == null ? -1 : owner.lastVisiblePosition();
    }
}
