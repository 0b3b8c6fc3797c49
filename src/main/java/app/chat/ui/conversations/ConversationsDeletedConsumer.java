package app.chat.ui.conversations;

import app.conversation.model.ConversationWrapper;
import app.conversation.filter.ui.ConversationListFragment;

import pl.privozo.sympatia.api.model.response.Responses;

import s1.f.b0.b.t;

import unnamed.ActionConsumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Success handler for deleting conversations: on a response without error it tells the fragment
 * and drops the deleted entries from the presenter's list. A response with an error changes
 * nothing.
 */
public final class ConversationsDeletedConsumer<T> implements s1.f.b0.e.f {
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
            // The list is raw; every element must be a ConversationWrapper or the cast throws.
            for (ConversationWrapper it : (Iterable<ConversationWrapper>) this.deletedConversations) {
                conversationListPresenter.conversations.remove(it.conversation);
            }
            if (this.presenter.conversations.isEmpty()) {
                // When nothing is left, waits 200 ms off the main thread and continues on the main
                // thread; the timer is kept in the presenter's disposables.
                this.presenter.disposables.add(t.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(s1.f.b0.k.a_2.b).observeOn(s1.f.b0.a.a.b.mainThread()).subscribe(new ActionConsumer(2, this)));
            }
        }
    }
}
