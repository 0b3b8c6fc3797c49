/*
 * A dialog button callback that records a new survey timestamp before closing the dialog.
 * Recording it clears the show flag and restarts the wait at the interval for the new count.
 */
package app.resources.strings;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TimerDismissListener implements MaterialDialog.SingleButtonCallback {
    public final SurveyTimer timer;

    public TimerDismissListener(SurveyTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Intrinsics.checkNotNullParameter(materialDialog, "dialog");
        Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 1>");
        timer.addTimer();
        materialDialog.dismiss();
    }
}
