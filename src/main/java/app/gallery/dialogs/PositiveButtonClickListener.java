/*
 * Delivers the OK click of ActivationMailDialog together with its REQUEST_CODE.
 */
package app.gallery.dialogs;

import androidx.annotation.NonNull;

import app.dialog.PositiveButtonListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/** Passes the positive click to the parent fragment or the activity, then dismisses the dialog */
public final class PositiveButtonClickListener implements MaterialDialog.SingleButtonCallback {
    public final ActivationMailDialog dialog;

    public PositiveButtonClickListener(ActivationMailDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        ActivationMailDialog d = this.dialog;
        final int requestCode = ActivationMailDialog.REQUEST_CODE;
        // The parent fragment is used only if it implements PositiveButtonListener. Otherwise the
        // activity is cast without a check, so the activity must implement it.
        if (d.getParentFragment() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) d.getParentFragment()).onPositiveButtonClicked(requestCode);
        } else {
            ((PositiveButtonListener) d.getActivity()).onPositiveButtonClicked(requestCode);
        }
        // Runs after the listener call, whichever listener received it.
        d.dismissAllowingStateLoss();
    }
}
