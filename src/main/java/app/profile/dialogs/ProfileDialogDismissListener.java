/*
 * Dismisses a NoWinkDialogFragment when the button it is registered on is pressed, using the
 * state-loss variant so the call does not throw after the host has saved its state.
 */
package app.profile.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ProfileDialogDismissListener implements MaterialDialog.SingleButtonCallback {

    public final NoWinkDialogFragment dialog;

    public ProfileDialogDismissListener(NoWinkDialogFragment noWinkDialogFragment) {
        this.dialog = noWinkDialogFragment;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.dialog.dismissAllowingStateLoss();
    }
}
