/*
 * Negative button callback for SuspendedDialog that dismisses the dialog fragment it was built
 * with; the clicked dialog and action are not used.
 */
package bingo.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SuspendedDismissListener implements MaterialDialog.SingleButtonCallback {

    public final SuspendedDialog suspendedDialog;

    public SuspendedDismissListener(SuspendedDialog suspendedDialog) {

        this.suspendedDialog = suspendedDialog;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

        suspendedDialog.dismiss();
    }
}
