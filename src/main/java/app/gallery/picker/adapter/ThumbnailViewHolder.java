/*
 * Keeps a row's FilterItemBinding with its own type, so ThumbnailAdapter and
 * ThumbnailBitmapConsumer reach thumbnailView directly without a cast.
 */
package app.gallery.picker.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.picker.binding.FilterItemBinding;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final FilterItemBinding binding;

    public ThumbnailViewHolder(FilterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
