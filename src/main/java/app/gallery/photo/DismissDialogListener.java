/*
 * Material dialog button callback that closes its RemovePhotoDialog through
 * dismissAllowingStateLoss, which does not throw if the host's state has already been saved.
 */
package app.gallery.photo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    public final RemovePhotoDialog dialogFragment;

    public DismissDialogListener(RemovePhotoDialog removePhotoDialog) {
        this.dialogFragment = removePhotoDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.dialogFragment.dismissAllowingStateLoss();
    }
}
