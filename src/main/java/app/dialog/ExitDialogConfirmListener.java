/*
 * Handles the exit dialog's confirm button. It notifies a PositiveButtonListener with the exit
 * dialog's tagHash, dismisses the dialog, and then posts a PromotionEventA on the default event
 * bus.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.events.PromotionEventA;

import org.greenrobot.eventbus.EventBus;

public final class ExitDialogConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final ExitConfirmDialog exitConfirmDialog;

    public ExitDialogConfirmListener(ExitConfirmDialog exitConfirmDialog) {
        this.exitConfirmDialog = exitConfirmDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        ExitConfirmDialog dialog = this.exitConfirmDialog;
        int tagHash = ExitConfirmDialog.tagHash;
        // The parent fragment is checked before the activity, so at most one host is notified.
        // When neither implements the interface, the dismissal and the event still happen.
        if (dialog.getParentFragment() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getParentFragment()).onPositiveButtonClicked(tagHash);
        } else if (dialog.getActivity() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getActivity()).onPositiveButtonClicked(tagHash);
        }
        dialog.dismiss();
        EventBus.getDefault().post(new PromotionEventA());
    }
}
