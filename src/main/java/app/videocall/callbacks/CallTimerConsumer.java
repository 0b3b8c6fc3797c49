package app.videocall.callbacks;

import android.widget.TextView;

import app.base.handlers.IdRes;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

/**
 * Shows the elapsed call time as HH:MM:SS.
 */
public final class CallTimerConsumer<T> implements Consumer<Long> {
    public final VideoStreamActivity activity;

    public CallTimerConsumer(VideoStreamActivity videoStreamActivity) {
        this.activity = videoStreamActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Long l) {
        Long l2 = l;
        // Split the elapsed seconds into hours, minutes and seconds.
        long longValue = l2.longValue() / 3600;
        long longValue2 = (l2.longValue() - (3600 * longValue)) / 60;
        long j = 3600;
        long longValue4 = l2.longValue() - ((60 * longValue2) + (longValue * j));
        TextView textView = (TextView) this.activity.findViewById(IdRes.tv_counter);
        if (textView != null) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(longValue), Long.valueOf(longValue2), Long.valueOf(longValue4)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        }
    }
}
