/*
 * Shows a fixed empty-chat layout for Placeholder items, with no data to bind and nothing to
 * clear.
 */
package app.chat.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.R;
import app.chat.list.GenericViewHolder;
import chat.model.Placeholder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyChatDelegate implements ChatItemDelegate {

    public boolean isDataTypeSupported(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Any Placeholder matches, regardless of its contents.
        return data instanceof Placeholder;
    }

    /**
     * Left empty because the layout has no data-driven parts.
     */
    public void bindViewHolder(@NotNull Object data, @NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @NotNull
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, since RecyclerView adds the row; GenericViewHolder only
        // holds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_chat, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new GenericViewHolder(view);
    }

    /**
     * There is no state to reset on recycle.
     */
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
