/*
 * Handles the payment received dialog's OK button. It reports PaymentReceivedDialog's tagHash to
 * the parent fragment if that implements PositiveButtonListener, otherwise to the activity if that
 * does, and then dismisses the dialog.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PaymentDialogDismissListener implements MaterialDialog.SingleButtonCallback {
    public final PaymentReceivedDialog paymentReceivedDialog;

    public PaymentDialogDismissListener(PaymentReceivedDialog paymentReceivedDialog) {
        this.paymentReceivedDialog = paymentReceivedDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        PaymentReceivedDialog dialog = this.paymentReceivedDialog;
        int tagHash = PaymentReceivedDialog.tagHash;
        // At most one host is notified; if neither implements the interface, the dialog is just
        // dismissed.
        if (dialog.getParentFragment() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getParentFragment()).onPositiveButtonClicked(tagHash);
        } else if (dialog.getActivity() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getActivity()).onPositiveButtonClicked(tagHash);
        }
        dialog.dismiss();
    }
}
