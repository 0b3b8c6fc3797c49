/*
 * Failure handler callable from Kotlin: each call hands the throwable, unchanged, to the dialog
 * given at construction through handleException, then returns Unit.
 */
package pl.privozo.sympatia.videocalls.dialog;

import app.call.ui.VideoCallDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failed init request goes to the dialog's error handler.
 */
public final class AcceptCallFailureCallback implements Function1<Throwable, Unit> {
    public final VideoCallDialog dialog;

    public AcceptCallFailureCallback(VideoCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        dialog.handleException(throwable);
        return Unit.INSTANCE;
    }
}
