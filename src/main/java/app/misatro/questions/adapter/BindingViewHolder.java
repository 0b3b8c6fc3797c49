/*
 * Wraps a BaseModelBinding in a RecyclerView row holder, handing the binding's root view to the
 * base class and keeping the binding so callers can set data on it.
 */
package app.misatro.questions.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseModelBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Binder for given binding object
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public final BaseModelBinding binding;

    /**
     * @param binding {@link BaseModelBinding}
     */
    public BindingViewHolder(BaseModelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Holds no state; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
