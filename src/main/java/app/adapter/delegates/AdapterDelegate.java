/*
 * Declares the contract for one view type in a delegating RecyclerView adapter: an int type key, a
 * test that matches items, and hooks that create and bind holders.
 */
package app.adapter.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDelegate<T> {
    public int viewType;

    public AdapterDelegate(int viewType) {
        super();
        this.viewType = viewType;
    }

    public abstract boolean isForViewType(@NonNull T item, int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull T item, int position, @NonNull RecyclerView.ViewHolder holder);
}
