/*
 * Pull-to-refresh handler. It resets the presenter's paging state, empties both the presenter's
 * list and the fragment's displayed list, and reloads conversations. It also starts a one-off 350
 * ms timer whose result is delivered on the main thread.
 */
package app.conversation.filter.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.ui.conversations.ConversationListPresenter;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import unnamed.ActionConsumer;

public final class ConversationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SwipeRefreshLayout layout;
    public final ConversationListFragment fragment;

    public ConversationRefreshListener(SwipeRefreshLayout layout, ConversationListFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {

        // The timer counts on the computation scheduler; its single tick is handed to
        // ActionConsumer on the main thread, together with this listener.
        Single.timer(350L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(1, this));
        ConversationListPresenter presenter = this.fragment.presenter;
        // Reset comes before loading: the cursor is cleared, the lists are emptied and canLoadMore
        // is set back to true, so loadConversations starts from an empty state rather than the old
        // one.
        presenter.lastConversationId = null;
        presenter.conversations.clear();
        ((ConversationListFragment) presenter.view).clearConversations();
        presenter.canLoadMore = true;
        presenter.loadConversations();
    }
}
