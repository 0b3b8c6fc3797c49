/*
 * Times the get-user-profile request: on a non-null response it passes the label getUserProfile
 * and the stored startTime to the presenter's logTiming.
 */
package app.chat.photoupload;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class GetUserProfileTimingConsumer<T1, T2> implements io.reactivex.rxjava3.functions.BiConsumer<Responses.GetUserProfileResponse, Throwable> {
    public final long startTime;
    public final ChatPresenterImpl presenter;

    public GetUserProfileTimingConsumer(ChatPresenterImpl chatPresenterImpl, long startTime) {
        this.presenter = chatPresenterImpl;
        this.startTime = startTime;
    }

    @Override
    public void accept(Responses.GetUserProfileResponse getUserProfileResponse, Throwable error) {
        // Calls that end with a Throwable give a null response and leave no timing entry.
        if (getUserProfileResponse != null) {
            this.presenter.logTiming("getUserProfile", this.startTime);
        }
    }
}
