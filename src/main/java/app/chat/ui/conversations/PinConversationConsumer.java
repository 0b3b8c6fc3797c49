/*
 * Handles the response to pinning a username's conversation. An error response becomes a toast
 * message for that username, picked by error code. A successful response with data refreshes that
 * conversation in the fragment, and one without data does nothing. The view must be the
 * conversation list fragment, since it is cast to it.
 */
package app.chat.ui.conversations;

import app.resources.drawable.StringResources;
import app.conversation.filter.ui.ConversationListFragment;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;

public final class PinConversationConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final String username;
    public final ConversationListPresenter presenter;

    public PinConversationConsumer(ConversationListPresenter conversationListPresenter, String string) {
        this.presenter = conversationListPresenter;
        this.username = string;
    }

    @Override
    public void accept(Object object) {
        Responses.PinConversationResponse result = (Responses.PinConversationResponse)object;
        if (result.hasError()) {
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ErrorData error = result.getError();
            Intrinsics.checkNotNullExpressionValue(error, "result.error");
            // Code -75 gets the conversation_pinning_limit_reached string; any other code, for
            // example -1, falls back to the toast_connection_error string. Both are read from the
            // presenter's context.
            if (error.getCode() == -75) {
                String message = this.presenter.context.getString(StringResources.conversation_pinning_limit_reached);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026on_pinning_limit_reached)");
                ((ConversationListFragment)this.presenter.view).showPinToastMessage(this.username, message);
            } else {
                String message = this.presenter.context.getString(StringResources.toast_connection_error);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.toast_connection_error)");
                ((ConversationListFragment)this.presenter.view).showPinToastMessage(this.username, message);
            }
        } else {
            if (result.hasData()) {
                ((ConversationListFragment)this.presenter.view).updateConversations(this.username);
            }
        }
    }
}
