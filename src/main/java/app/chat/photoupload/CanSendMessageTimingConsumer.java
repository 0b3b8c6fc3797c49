/*
 * Timing hook for the can-send-message request: when the call finishes with a response, it asks
 * the presenter to log the time elapsed since startTime under the label canSendMessage.
 */
package app.chat.photoupload;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class CanSendMessageTimingConsumer<T1, T2> implements io.reactivex.rxjava3.functions.BiConsumer<Responses.CanSendMessageResponse, Throwable> {
    public final long startTime;
    public final ChatPresenterImpl presenter;

    public CanSendMessageTimingConsumer(ChatPresenterImpl chatPresenterImpl, long startTime) {
        this.presenter = chatPresenterImpl;
        this.startTime = startTime;
    }

    @Override
    public void accept(Responses.CanSendMessageResponse canSendMessageResponse, Throwable error) {
        // A null response marks a call that ended with an error, so only successful calls are
        // timed and the Throwable is left to other handlers.
        if (canSendMessageResponse != null) {
            this.presenter.logTiming("canSendMessage", this.startTime);
        }
    }
}
