/*
 * Error handler for chat requests: whatever the Throwable is, it shows the default chat error
 * string on the current view, and does nothing when the presenter has no view attached.
 */
package app.chat.photoupload;

import app.resources.drawable.StringResources;
import app.chat.contract.ChatView;
import app.picker.mvp.BaseMvpFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class ChatErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final ChatPresenterImpl presenter;

    public ChatErrorConsumer(ChatPresenterImpl chatPresenterImpl, String currentUsername) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public final void accept(Throwable error) {
        ChatView chatView = this.presenter.view;
        // The view is null while detached; an attached ChatView must be a BaseMvpFragment for the
        // cast to succeed.
        if (chatView != null) {
            int chat_error_default = StringResources.chat_error_default;
            ((BaseMvpFragment) chatView).showError(chat_error_default);
        }
    }
}
