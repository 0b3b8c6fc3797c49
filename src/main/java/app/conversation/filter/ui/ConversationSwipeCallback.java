/*
 * Swipe handler for the conversation list that toggles a row's pin state. It sends a pin or unpin
 * request through the fragment's presenter and stores the subscription in the presenter's
 * disposables. It then flips the local pin flag and redraws the list right after subscribing,
 * without waiting for the request's result. While a row is being swiped, it turns off the
 * fragment's pull-to-refresh.
 */
package app.conversation.filter.ui;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.ui.conversations.ConversationListPresenter;
import app.chat.ui.conversations.ErrorLogConsumer;
import app.chat.ui.conversations.PinConversationConsumer;
import app.chat.ui.conversations.UnpinConversationConsumer;
import app.chat.ui.conversations.UnpinErrorLogConsumer;
import app.conversation.model.ConversationWrapper;
import app.conversation.updates.ConversationsAdapter;
import app.resources.drawable.ViewIds;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe callback that pins or unpins the swiped conversation.
 */

public final class ConversationSwipeCallback extends ConversationsAdapter.SwipePinCallback {

    public final ConversationListFragment fragment;

    public ConversationSwipeCallback(ShimmerRecyclerView view, Context context, ConversationsAdapter adapter, ConversationListFragment conversationListFragment) {
        super(context, adapter);
        this.fragment = conversationListFragment;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The base class handles the selection first; the refresh toggle is applied after it.
        super.onSelectedChanged(viewHolder, actionState);
        // Pull-to-refresh is disabled while an item is being swiped
        SwipeRefreshLayout layout = (SwipeRefreshLayout)fragment.requireView().findViewById(ViewIds.srl_refresh);
        if (layout != null) {
            // Every state other than swipe, including idle, turns refresh back on.
            layout.setEnabled(actionState != ItemTouchHelper.ACTION_STATE_SWIPE);
        }

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Holders of any other row type become null, so swiping them changes nothing.
        if (!(viewHolder instanceof ConversationsAdapter.ConversationViewHolder)) {
            viewHolder = null;
        }

        ConversationsAdapter.ConversationViewHolder holder = (ConversationsAdapter.ConversationViewHolder)viewHolder;
        if (holder != null) {

            // The row is looked up by its current adapter position; items that are not
            // ConversationWrapper are ignored like unknown holders.
            Object item = conversationsAdapter.items.get(holder.getAdapterPosition());

            if (!(item instanceof ConversationWrapper)) {
                item = null;
            }

            ConversationWrapper wrapper = (ConversationWrapper)item;
            if (wrapper != null) {
                // Only an explicit TRUE counts as pinned. Example: getPin() returning null or
                // FALSE takes the pin branch, and the flag then becomes true.
                if (Intrinsics.areEqual(wrapper.conversation.getPin(), Boolean.TRUE)) {
                    ConversationListPresenter presenter = fragment.presenter;
                    String md5 = wrapper.conversation.getMd5();
                    // A null md5 throws here, before any request is sent and before the local flag
                    // changes.
                    Intrinsics.checkNotNullExpressionValue(md5, "row.conversation.md5");
                    // Unpin failures go to UnpinErrorLogConsumer and pin failures to
                    // ErrorLogConsumer. Both subscriptions join the presenter's disposables, so
                    // they are disposed together with them.
                    presenter.disposables.add(presenter.requestFactory.unpinConversation(md5)
                            .subscribe(new UnpinConversationConsumer(presenter, md5), UnpinErrorLogConsumer.INSTANCE));
                } else {
                    ConversationListPresenter presenter = fragment.presenter;
                    String md5 = wrapper.conversation.getMd5();
                    Intrinsics.checkNotNullExpressionValue(md5, "row.conversation.md5");
                    presenter.disposables.add(presenter.requestFactory.pinConversation(md5)
                            .subscribe(new PinConversationConsumer(presenter, md5), ErrorLogConsumer.INSTANCE));
                }

                // Flipped regardless of how the request ends; notifyDataSetChanged then redraws
                // every row, not just the swiped one.
                wrapper.conversation.setPin(!Intrinsics.areEqual(wrapper.conversation.getPin(), Boolean.TRUE));
                conversationsAdapter.notifyDataSetChanged();
            }
        }

    }
}
