/*
 * Handles the dialog's delete button: it tells the parent fragment which dialog was confirmed,
 * then dismisses the dialog.
 */
package settings.dialog;

import app.dialog.PositiveButtonListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DeleteAccountPositiveClickListener implements MaterialDialog.SingleButtonCallback {
    public final DeleteAccountDialogFragment fragment;

    public DeleteAccountPositiveClickListener(DeleteAccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // The parent fragment must exist and implement PositiveButtonListener, or the next line
        // fails with ClassCastException or NullPointerException. The parent receives
        // DeleteAccountDialogFragment.TAG.
        DeleteAccountDialogFragment fragment = this.fragment;
        ((PositiveButtonListener) fragment.getParentFragment()).onPositiveButtonClicked(DeleteAccountDialogFragment.TAG);
        fragment.dismiss();
    }
}
