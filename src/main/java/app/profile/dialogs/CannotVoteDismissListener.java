/*
 * Dismisses the cannot-vote dialog when its confirm button is pressed.
 */
package app.profile.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CannotVoteDismissListener implements MaterialDialog.SingleButtonCallback {

    public final CannotVoteDialog dialog;

    public CannotVoteDismissListener(CannotVoteDialog cannotVoteDialog) {
        this.dialog = cannotVoteDialog;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The state-loss variant does not throw if the host's state was already saved when the
        // button is pressed.
        this.dialog.dismissAllowingStateLoss();
    }
}
