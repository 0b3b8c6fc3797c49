/*
 * Positive-button callback for RemovePhotoDialog. It notifies the parent fragment, cast to
 * PositiveButtonListener, with the dialog's tagHash and then dismisses the dialog.
 */
package app.gallery.photo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.dialog.PositiveButtonListener;

public final class PositiveButtonDialogListener implements MaterialDialog.SingleButtonCallback {
    public final RemovePhotoDialog dialogFragment;

    public PositiveButtonDialogListener(RemovePhotoDialog removePhotoDialog) {
        this.dialogFragment = removePhotoDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The parent fragment must implement PositiveButtonListener or the cast throws; it is
        // notified before the dismissal.
        RemovePhotoDialog removePhotoDialog = this.dialogFragment;
        ((PositiveButtonListener) removePhotoDialog.getParentFragment()).onPositiveButtonClicked(RemovePhotoDialog.tagHash);
        removePhotoDialog.dismissAllowingStateLoss();
    }
}
