/*
 * Dismisses the under-moderation dialog when OK is pressed; the state-loss variant avoids an
 * exception if the host has already saved its state.
 */
package app.profile.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class UnderModerationDismissListener implements MaterialDialog.SingleButtonCallback {

    public final UnderModerationDialog dialog;

    public UnderModerationDismissListener(UnderModerationDialog underModerationDialog) {
        this.dialog = underModerationDialog;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.dialog.dismissAllowingStateLoss();
    }
}
