/*
 * Holds a list row built from an ItemViewBinding; the binding's root view becomes the item view,
 * and the binding stays reachable for code that fills the row.
 */
package app.chat.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewBinding binding;
    
    public BindingViewHolder(ItemViewBinding binding) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
