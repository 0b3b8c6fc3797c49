/*
 * Handles the hard update dialog's cancel button by calling onHardUpdateFinish on the host
 * activity and then dismissing the dialog. The activity must implement
 * HardUpdateDialog.HardUpdateListener.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class HardUpdateFinishListener implements MaterialDialog.SingleButtonCallback {
    public final HardUpdateDialog hardUpdateDialog;

    public HardUpdateFinishListener(HardUpdateDialog hardUpdateDialog) {
        this.hardUpdateDialog = hardUpdateDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        HardUpdateDialog dialog = this.hardUpdateDialog;
        ((HardUpdateDialog.HardUpdateListener) dialog.getActivity()).onHardUpdateFinish();
        dialog.dismiss();
    }
}
