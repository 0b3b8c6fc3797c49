/*
 * Handles the update dialog's download button. The host activity must implement
 * UpdateAppDialog.UpdateCallback, and its goToMarket runs before the dialog is dismissed.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class MarketRedirectListener implements MaterialDialog.SingleButtonCallback {
    public final UpdateAppDialog updateAppDialog;

    public MarketRedirectListener(UpdateAppDialog updateAppDialog) {
        this.updateAppDialog = updateAppDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        UpdateAppDialog dialog = this.updateAppDialog;
        ((UpdateAppDialog.UpdateCallback) dialog.getActivity()).goToMarket();
        dialog.dismiss();
    }
}
