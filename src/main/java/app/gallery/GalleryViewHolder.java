/*
 * Wraps an inflated ImageOverlayBinding as a RecyclerView holder. It passes the binding's root
 * view to the base class, and the adapter then reaches the image and overlay views through the
 * binding.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import profile.binding.ImageOverlayBinding;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public static final Companion COMPANION = new Companion();
    public final ImageOverlayBinding binding;

    public GalleryViewHolder(ImageOverlayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
