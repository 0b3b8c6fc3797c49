/*
 * Endless-scroll listener for the conversation list. Each load-more trigger is logged with its
 * page and item count, and the fragment's presenter is asked for more conversations when its flags
 * allow.
 */
package app.conversation.filter.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.conversations.ConversationListPresenter;
import app.state.paging.EndlessScrollListener;

public final class ConversationPagingListener extends EndlessScrollListener {

    public final ConversationListFragment fragment;

    public ConversationPagingListener(LinearLayoutManager linearLayoutManager, LinearLayoutManager layoutManager, ConversationListFragment fragment) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        Log.d("ConversationListFragmen", "Scroll detected: page: " + page + ", total items: " + totalItemsCount);
        ConversationListPresenter presenter = fragment.presenter;
        // A load starts only when canLoadMore is true and hasMore is false; any other combination
        // of the two flags ignores the scroll event.
        if (presenter.canLoadMore && !presenter.hasMore) {
            presenter.loadConversations();
        }
    }
}
