/*
 * Keeps a GIF row's data binding and passes its root to RecyclerView as the item view. The adapter
 * later sets the binding's variables in onBindViewHolder. Companion has no members, and the
 * adapter only checks it for null before inflating.
 */
package app.chat.input.search.model;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GifItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifViewHolder extends RecyclerView.ViewHolder {

    public static final Companion companion = new Companion(null);
    public final GifItemBinding binding;

    public GifViewHolder(GifItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
