/*
 * Holds a SurveyTimer built at once from the context, so preference loading and flag evaluation
 * happen when the holder is created.
 */
package app.resources.strings;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class TimerHolder {
    public final SurveyTimer timer;
    public final Context context;

    public TimerHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        timer = new SurveyTimer(context);
    }
}
