// Stand-in for AndroidX RecyclerView.Adapter (R8-renamed: a() item count, field a the change observable).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class h0_2<VH extends RecyclerView.ViewHolder> {
    public final RecyclerView.DataObservable a = new RecyclerView.DataObservable();

    // getItemCount
    public abstract int a();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    final void bind(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }
}
