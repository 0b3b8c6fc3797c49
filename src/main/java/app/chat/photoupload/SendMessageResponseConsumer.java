/*
 * After a send, checks whether the response data allows photo sending; if it does, the view shows
 * photo sending as available and the presenter's video call state is updated with true.
 */
package app.chat.photoupload;

import app.chat.contract.ChatView;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.SendMessageResponseData;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class SendMessageResponseConsumer implements io.reactivex.rxjava3.functions.Consumer<Responses.SendMessageResponse> {
    public final ChatPresenterImpl presenter;

    public SendMessageResponseConsumer(ChatPresenterImpl chatPresenterImpl) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public final void accept(Responses.SendMessageResponse sendMessageResponse) {
        // Responses without data are ignored.
        if (sendMessageResponse.hasData()) {
            SendMessageResponseData data = (SendMessageResponseData) sendMessageResponse.getData();
            if (data.isCanSendPhoto()) {
                // The view is used without a null check, so it must be an attached ChatFragment
                // when this runs.
                ChatView chatView = this.presenter.view;
                ((ChatFragment) chatView).showSendingPhotoAvailable(true);
                this.presenter.updateVideoCallState(true);
            }
        }
    }
}
