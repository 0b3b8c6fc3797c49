/*
 * Starts the video call screen: on success it launches VideoStreamActivity_ with the room id, the
 * chat username, the conversation id as userMd5 and the init response data; on failure it logs the
 * Throwable to analytics.
 */
package app.chat.photoupload;

import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

import app.analytics.Analytics;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity_;

public final class VideoCallStartConsumer
        implements io.reactivex.rxjava3.functions.BiConsumer<Pair<String, Responses.InitVideoCallResponse>, Throwable> {
    public final ChatPresenterImpl presenter;

    public VideoCallStartConsumer(ChatPresenterImpl chatPresenterImpl) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public void accept(Pair<String, Responses.InitVideoCallResponse> pair, Throwable throwable) {
        // The pair and the throwable are checked separately; each branch acts only on its own
        // argument.
        if (pair != null) {
            Context context = this.presenter.context;
            VideoStreamActivity_.IntentBuilder intentBuilder = new VideoStreamActivity_.IntentBuilder(context);
            intentBuilder.roomId(pair.getFirst());
            intentBuilder.username(this.presenter.chatUsername);
            String userMd5 = this.presenter.conversationId;
            intentBuilder.get().putExtra("userMd5", userMd5);
            intentBuilder.initVideoCallResponseData(pair.getSecond().getData());
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from the presenter's Context, which
            // need not be an Activity.
            intentBuilder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentBuilder.start();
        }
        if (throwable != null) {
            Analytics.logException(throwable);
        }
    }
}
