/*
 * Closes the exit confirmation dialog when its cancel button is pressed, without notifying a host
 * or posting any event.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ExitDialogDismissListener implements MaterialDialog.SingleButtonCallback {
    public final ExitConfirmDialog exitConfirmDialog;

    public ExitDialogDismissListener(ExitConfirmDialog exitConfirmDialog) {
        this.exitConfirmDialog = exitConfirmDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        exitConfirmDialog.dismiss();
    }
}
