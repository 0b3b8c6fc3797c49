/*
 * Negative-button callback for DeletePhotoDialog that dismisses it without notifying any listener.
 * dismissAllowingStateLoss lets the click work even after the host has saved its state.
 */
package app.gallery.dialogs;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CancelDeleteClickListener implements MaterialDialog.SingleButtonCallback {
    public final DeletePhotoDialog dialog;

    public CancelDeleteClickListener(DeletePhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        this.dialog.dismissAllowingStateLoss();
    }
}
