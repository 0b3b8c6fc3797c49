/*
 * Handles a delete-conversations response for the given wrappers. A response without an error
 * tells the fragment the deletion succeeded and removes each wrapper's conversation from the
 * presenter's list; an error response changes nothing. The list must hold ConversationWrapper
 * items, or the loop throws ClassCastException.
 */
package app.chat.ui.conversations;

import app.conversation.model.ConversationWrapper;
import app.conversation.filter.ui.ConversationListFragment;

import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.core.Single;

import unnamed.ActionConsumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConversationsDeletedConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final List deletedConversations;
    public final ConversationListPresenter presenter;

    public ConversationsDeletedConsumer(ConversationListPresenter conversationListPresenter, List list) {
        this.presenter = conversationListPresenter;
        this.deletedConversations = list;
    }

    @Override
    public void accept(Object object) {
        if (!((Responses.DeleteConversationsResponse)object).hasError()) {
            ((ConversationListFragment)this.presenter.view).conversationDeletedSuccessfully(this.deletedConversations);
            ConversationListPresenter conversationListPresenter = this.presenter;
            Objects.requireNonNull(conversationListPresenter);
            for (ConversationWrapper it : (Iterable<ConversationWrapper>) this.deletedConversations) {
                conversationListPresenter.conversations.remove(it.conversation);
            }
            if (this.presenter.conversations.isEmpty()) {
                // Once the presenter's list is empty, a 200 ms timer on the io scheduler delivers
                // on the main thread to ActionConsumer. The subscription joins the presenter's
                // disposables, so it can be disposed with them.
                this.presenter.disposables.add(Single.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(2, this)));
            }
        }
    }
}
