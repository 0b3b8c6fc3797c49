/*
 * Records how long the get-user-conversation request took by passing a label and the startTime
 * captured at construction to the presenter's logTiming.
 */
package app.chat.photoupload;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class GetUserConversationTimingConsumer<T1, T2> implements io.reactivex.rxjava3.functions.BiConsumer<Responses.GetUserConversationResponse, Throwable> {
    /**
     * Fixed at construction; every logged duration for this request is measured from it.
     */
    public final long startTime;
    public final ChatPresenterImpl presenter;

    public GetUserConversationTimingConsumer(ChatPresenterImpl chatPresenterImpl, long startTime) {
        this.presenter = chatPresenterImpl;
        this.startTime = startTime;
    }

    @Override
    public void accept(Responses.GetUserConversationResponse getUserConversationResponse, Throwable error) {
        // Calls that end with an error arrive with a null response and are skipped.
        if (getUserConversationResponse != null) {
            this.presenter.logTiming("getUserConversation", this.startTime);
        }
    }
}
