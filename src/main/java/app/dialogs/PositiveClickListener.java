/*
 * Handles the premium-feature dialog's positive button. It reports REQUEST_CODE to the parent
 * fragment or the hosting activity, whichever implements PositiveButtonListener, and then
 * dismisses the dialog.
 */
package app.dialogs;

import app.dialog.PositiveButtonListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PositiveClickListener implements MaterialDialog.SingleButtonCallback {
    public final PremiumFeatureDialog2 fragment;

    public PositiveClickListener(PremiumFeatureDialog2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction action) {
        PremiumFeatureDialog2 dialog = this.fragment;
        // All instances share one class-wide code, so a receiver can tell this dialog's click
        // apart from other dialogs that report through the same listener interface.
        int requestCode = PremiumFeatureDialog2.REQUEST_CODE;

        // The parent fragment takes precedence over the hosting activity.
        if (dialog.getParentFragment() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getParentFragment()).onPositiveButtonClicked(requestCode);
        } else if (dialog.getActivity() instanceof PositiveButtonListener) {
            ((PositiveButtonListener) dialog.getActivity()).onPositiveButtonClicked(requestCode);
        }
        // Dismissal runs whether or not a listener was found, so the dialog still closes when
        // neither host implements the interface.
        dialog.dismiss();
    }
}
