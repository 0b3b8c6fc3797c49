/*
 * Handles the no-internet dialog's button. It reports NoInternetDialog's tagHash to the parent
 * fragment, or failing that to the activity, when that one implements PositiveButtonListener, and
 * then dismisses the dialog.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class NoInternetConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final NoInternetDialog noInternetDialog;

    public NoInternetConfirmListener(NoInternetDialog noInternetDialog) {
        this.noInternetDialog = noInternetDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        NoInternetDialog dialog = this.noInternetDialog;
        int tagHash = NoInternetDialog.tagHash;
        if (dialog.getParentFragment() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getParentFragment()).onPositiveButtonClicked(tagHash);
        } else if (dialog.getActivity() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getActivity()).onPositiveButtonClicked(tagHash);
        }
        // Allows state loss, so dismissing after the host has saved its state does not throw.
        dialog.dismissAllowingStateLoss();
    }
}
