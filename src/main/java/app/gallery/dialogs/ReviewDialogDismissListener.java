/*
 * Button callback that only dismisses the held ResignMainPhotoModerationDialog, allowing state
 * loss so it works after the host has saved its state.
 */
package app.gallery.dialogs;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ReviewDialogDismissListener implements MaterialDialog.SingleButtonCallback {
    public final ResignMainPhotoModerationDialog dialog;

    public ReviewDialogDismissListener(ResignMainPhotoModerationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        this.dialog.dismissAllowingStateLoss();
    }
}
