/*
 * Adapter observer tied to ConversationListFragment that reacts only to insertions; every other
 * change callback is empty. An insert starting at position 0, 1 or 2 finds the shimmer list in the
 * fragment's view and jumps it to the top.
 */
package app.conversation.filter.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.drawable.ViewIds;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Scrolls the list back to the top when items are inserted near its start.
 */

public final class ConversationAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final ConversationListFragment fragment;

    public ConversationAdapterObserver(ConversationListFragment conversationListFragment) {
        this.fragment = conversationListFragment;
    }

    @Override
    public void onChanged() {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Example: inserting 5 items at position 2 scrolls to the top, while an insert at position
        // 3 leaves the scroll where it was. requireView throws if the fragment has no view at that
        // moment.
        if (positionStart <= 2) {
            ((ShimmerRecyclerView) fragment.requireView().findViewById(ViewIds.rv_shimmer)).scrollToPosition(0);
        }

    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }
}
