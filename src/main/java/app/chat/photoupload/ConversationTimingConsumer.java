/*
 * Logs how long the combined initial load took: when the merged InitialLoadModel arrives, the
 * presenter records the time since startTime under one label that covers all three requests.
 */
package app.chat.photoupload;

import chat.model.InitialLoadModel;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class ConversationTimingConsumer<T1, T2> implements io.reactivex.rxjava3.functions.BiConsumer<InitialLoadModel, Throwable> {
    public final long startTime;
    public final ChatPresenterImpl presenter;

    public ConversationTimingConsumer(ChatPresenterImpl chatPresenterImpl, long startTime) {
        this.presenter = chatPresenterImpl;
        this.startTime = startTime;
    }

    @Override
    public void accept(InitialLoadModel initialLoadModel, Throwable error) {
        // A null model means the combined load failed, and no timing is logged then.
        if (initialLoadModel != null) {
            this.presenter.logTiming("getUserConversation_canSendMessage_getUserProfile", this.startTime);
        }
    }
}
