/*
 * Positive-button callback for DeletePhotoDialog. It finds a DeletePhotoListener, hands it the
 * photo MD5 from the dialog arguments, and dismisses the dialog.
 */
package app.gallery.dialogs;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DeletePhotoClickListener implements MaterialDialog.SingleButtonCallback {
    public final DeletePhotoDialog dialog;

    public DeletePhotoClickListener(DeletePhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DeletePhotoDialog d = this.dialog;
        DeletePhotoDialog.DeletePhotoListener listener = (DeletePhotoDialog.DeletePhotoListener) d.listener;
        // A listener attached from the context takes precedence. Otherwise the target fragment is
        // tried before the parent fragment, and each is used only if it implements
        // DeletePhotoListener.
        if (listener == null && d.getTargetFragment() instanceof DeletePhotoDialog.DeletePhotoListener) {
            listener = (DeletePhotoDialog.DeletePhotoListener) d.getTargetFragment();
        } else if (listener == null && d.getParentFragment() instanceof DeletePhotoDialog.DeletePhotoListener) {
            listener = (DeletePhotoDialog.DeletePhotoListener) d.getParentFragment();
        }
        if (listener != null) {
            // Requires non-null arguments. If no listener is found, nothing is reported, but the
            // dialog is still dismissed.
            listener.onDeletePhotoPositiveClick(d.getArguments().getString("md5"));
        }
        d.dismissAllowingStateLoss();
    }
}
