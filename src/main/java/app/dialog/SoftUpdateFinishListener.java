/*
 * Handles a soft update dialog button. The host activity, which must implement
 * UpdateAppDialog.UpdateCallback, gets onSoftUpdateFinish, and then the dialog is dismissed. A
 * SplashScreenActivity host then resumes its startup tasks through proceedWithTasks.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.SplashScreenActivity;

public final class SoftUpdateFinishListener implements MaterialDialog.SingleButtonCallback {
    public final UpdateAppDialog updateAppDialog;

    public SoftUpdateFinishListener(UpdateAppDialog updateAppDialog) {
        this.updateAppDialog = updateAppDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        UpdateAppDialog dialog = this.updateAppDialog;
        ((UpdateAppDialog.UpdateCallback) dialog.getActivity()).onSoftUpdateFinish();
        dialog.dismiss();
        // requireActivity throws when the fragment has no activity. Other activity types get no
        // further call.
        FragmentActivity activity = dialog.requireActivity();
        if (activity instanceof SplashScreenActivity) {
            ((SplashScreenActivity) activity).proceedWithTasks();
        }
    }
}
