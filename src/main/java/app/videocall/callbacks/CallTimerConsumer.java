/*
 * Formats each elapsed-seconds value as an HH:MM:SS call duration and writes it to the counter
 * view on the call screen, skipping the update if that view is absent.
 */
package app.videocall.callbacks;

import android.widget.TextView;

import app.base.handlers.IdRes;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

public final class CallTimerConsumer<T> implements Consumer<Long> {
    public final VideoStreamActivity activity;

    public CallTimerConsumer(VideoStreamActivity videoStreamActivity) {
        this.activity = videoStreamActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Long elapsedSeconds) {
        // Split the elapsed seconds into hours, minutes and seconds.
        long hours = elapsedSeconds.longValue() / 3600;
        // Subtracting whole hours leaves the seconds within the hour; for 3725 that is 3725 - 3600
        // = 125, which gives 2 minutes.
        long minutes = (elapsedSeconds.longValue() - (3600 * hours)) / 60;
        // The remainder after hours and minutes: 3725 - (120 + 3600) = 5, so the label reads
        // 01:02:05.
        long seconds = elapsedSeconds.longValue() - ((60 * minutes) + (hours * 3600));
        TextView textView = (TextView) this.activity.findViewById(IdRes.tv_counter);
        if (textView != null) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // %02d pads each part to at least two digits but does not cap them, so 100 hours
            // prints as 100:00:00.
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        }
    }
}
