/*
 * Contract for one kind of chat row: the adapter asks isDataTypeSupported to pick a delegate, then
 * uses it to create, bind and recycle that row's holder.
 */
package app.chat.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ChatItemDelegate {
    boolean isDataTypeSupported(@NotNull Object data);
    void bindViewHolder(@NotNull Object data, @NotNull RecyclerView.ViewHolder viewHolder);
    @NotNull
    RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent);
    void onViewRecycled(@NotNull RecyclerView.ViewHolder viewHolder);
}
