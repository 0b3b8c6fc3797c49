package pl.privozo.sympatia.videocalls.dialog;

import app.call.ui.VideoCallDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity_;

/**
 * Accepted call: a successful init with data closes the dialog and opens the call screen for its
 * room; anything else goes to the dialog's error handler.
 */
public final class AcceptCallSuccessCallback implements Function1<Responses.InitVideoCallResponse, Unit> {
    public final VideoCallDialog dialog;

    public AcceptCallSuccessCallback(VideoCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Responses.InitVideoCallResponse response) {
        if (response.isSuccess() && response.hasData()) {
            dialog.dismiss();
            new VideoStreamActivity_.IntentBuilder(dialog.requireContext())
                    .username(response.getData().getResults().getCaller())
                    .roomId(dialog.roomId)
                    .initVideoCallResponseData(response.getData())
                    .start();
            return Unit.INSTANCE;
        }
        dialog.handleException(new RuntimeException());
        return Unit.INSTANCE;
    }
}
