/*
 * Refreshes the given username's conversation in the fragment after an unpin response, whatever
 * that response contains; the cast only rejects objects of another type, with ClassCastException.
 */
package app.chat.ui.conversations;

import app.conversation.filter.ui.ConversationListFragment;

import pl.privozo.sympatia.api.model.response.Responses;

public final class UnpinConversationConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final String username;
    public final ConversationListPresenter presenter;

    public UnpinConversationConsumer(ConversationListPresenter conversationListPresenter, String string) {
        this.presenter = conversationListPresenter;
        this.username = string;
    }

    @Override
    public void accept(Object object) {
        Responses.UnpinConversationResponse result = (Responses.UnpinConversationResponse)object;
        ((ConversationListFragment)this.presenter.view).updateConversations(this.username);
    }
}
