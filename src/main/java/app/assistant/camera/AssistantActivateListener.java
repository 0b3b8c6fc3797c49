/*
 * Dialog button callback that first switches the host's assistant preference on, then makes the
 * host fragment start observing recognition results.
 */
package app.assistant.camera;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class AssistantActivateListener implements MaterialDialog.SingleButtonCallback {

    public final AssistantCameraFragment host;
    
    public AssistantActivateListener(AssistantCameraFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(MaterialDialog receiver, DialogAction action) {
        this.host.getAssistantPrefs().active().put(Boolean.valueOf(true));
        this.host.observeRecognitionResult();
    }

}
