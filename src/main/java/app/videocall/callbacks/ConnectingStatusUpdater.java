/*
 * Stops the activity's tick subscription and replaces the status label with the plain connecting
 * text, without any count.
 */
package app.videocall.callbacks;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.handlers.IdRes;
import app.base.handlers.StringIds;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

public final class ConnectingStatusUpdater implements Runnable {
    public final VideoStreamActivity activity;

    public ConnectingStatusUpdater(VideoStreamActivity videoStreamActivity) {
        this.activity = videoStreamActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Disposing the tick subscription first keeps later ticks from overwriting the label set
        // below.
        this.activity.tickSubscription.dispose();
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.activity.findViewById(IdRes.tv_signal_status);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tv_signal_status");
        appCompatTextView.setText(this.activity.getString(StringIds.video_signaling_connecting));
    }
}
