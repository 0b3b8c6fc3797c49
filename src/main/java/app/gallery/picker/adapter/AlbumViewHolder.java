/*
 * Keeps a row's data binding next to its root view, so the adapter can set variables on the row it
 * binds without looking views up again.
 */
package app.gallery.picker.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public AlbumViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
