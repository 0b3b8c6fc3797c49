/*
 * Updates the signaling status label for each countdown value, showing the ringing text to the
 * caller and the connecting text to the callee, each with the remaining count in brackets, and
 * closes the call screen when the count reaches zero.
 */
package app.videocall.callbacks;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.handlers.IdRes;
import app.base.handlers.StringIds;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

public final class CallStatusConsumer<T> implements Consumer<Integer> {
    public final VideoStreamActivity activity;

    public CallStatusConsumer(VideoStreamActivity videoStreamActivity) {
        this.activity = videoStreamActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Integer count) {
        // For a caller and count 5 the label is the ringing string followed by " (5)"; a null
        // count is printed as "null".
        String string = this.activity.isCaller ? this.activity.getString(StringIds.video_signaling_ringing) + " (" + count + ")" : this.activity.getString(StringIds.video_signaling_connecting) + " (" + count + ")";
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.activity.findViewById(IdRes.tv_signal_status);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tv_signal_status");
        appCompatTextView.setText(string);
        // The check runs after the label is set, so "(0)" is written just before finish(); a null
        // count never ends the activity.
        if (count != null && count.intValue() == 0) {
            this.activity.finish();
        }
    }
}
