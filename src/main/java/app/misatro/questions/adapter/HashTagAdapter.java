/*
 * Shows hash tags as checkable text rows. Each row's binding receives its tag and the shared view
 * model, and the row count follows the hashTags list.
 */
package app.misatro.questions.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.feature.messenger.R;
import app.databinding.HashTagBinding;
import b2.b.a.s0.viewmodel.MisatroViewModel;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.api.model.response.data.metadata.misatro.HashTag;

public final class HashTagAdapter extends RecyclerView.Adapter<HashTagViewHolder> {
    public final MisatroViewModel model;
    /**
     * Starts empty and is read by position in onBindViewHolder, so its size and order must match
     * what the adapter has reported to RecyclerView.
     */
    public final List<HashTag> hashTags;

    public HashTagAdapter(MisatroViewModel model) {
        this.model = model;
        hashTags = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return hashTags.size();
    }

    @Override
    public void onBindViewHolder(HashTagViewHolder holder, int position) {
        HashTag hashTag = hashTags.get(position);
        holder.binding.setHashTag(hashTag);
        holder.binding.setModel(model);
        // Applies the bindings now rather than on the next frame, so the row shows this tag before
        // it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public HashTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here, because RecyclerView attaches rows itself.
        HashTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_checked_textview, parent, false);
        return new HashTagViewHolder(binding);
    }
}
