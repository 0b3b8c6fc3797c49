/*
 * Row holder for one hash tag that passes the HashTagBinding root to RecyclerView and keeps the
 * binding so the adapter can set the tag and model on it.
 */
package app.misatro.questions.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HashTagBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * {@link RecyclerView.ViewHolder} for a single hash tag
 */
public final class HashTagViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    public final HashTagBinding binding;

    /**
     * Single HashTag binding
     *
     * @param binding {@link HashTagBinding}
     */
    public HashTagViewHolder(HashTagBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Holds no state; the marker constructor ignores its argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
