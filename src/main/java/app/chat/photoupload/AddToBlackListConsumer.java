/*
 * Reacts to a successful add-to-blacklist response by calling blockUser(true) on the chat
 * presenter; the response content itself is never read.
 */
package app.chat.photoupload;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class AddToBlackListConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<Responses.AddToBlackListResponse> {
    /**
     * Presenter captured at construction; it receives the blockUser call.
     */
    public final ChatPresenterImpl presenter;

    public AddToBlackListConsumer(ChatPresenterImpl chatPresenterImpl) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public final void accept(Responses.AddToBlackListResponse addToBlackListResponse) {
        this.presenter.blockUser(true);
    }
}
