/*
 * Row holder that keeps the thumbnail layout binding, whose root becomes the item view.
 * ThumbnailClickListener fills the view cache lazily, and the adapter sets the selection listener
 * each time the row is bound.
 */
package app.gallery.picker.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.picker.binding.ThumbnailItemBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds no members; it exists only so the adapter can reference it.
     */
    public static final Companion companion = new Companion(null);
    public final ThumbnailItemBinding binding;

    /**
     * Maps view ids to child views of this row, created on first use by the click listener.
     */
    public HashMap viewCache;

    /**
     * Null until the row is first bound, and the click handler does nothing further while it is
     * null.
     */
    public SelectionListener listener;

    public ThumbnailViewHolder(ThumbnailItemBinding thumbnailItemBinding) {
        super(thumbnailItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(thumbnailItemBinding, "binding");
        this.binding = thumbnailItemBinding;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
