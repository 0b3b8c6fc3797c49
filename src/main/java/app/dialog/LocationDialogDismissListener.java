/*
 * Closes the location permission dialog when its cancel button is pressed, without opening
 * settings or notifying anything else.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class LocationDialogDismissListener implements MaterialDialog.SingleButtonCallback {
    public final LocationPermissionDialog locationPermissionDialog;

    public LocationDialogDismissListener(LocationPermissionDialog locationPermissionDialog) {
        this.locationPermissionDialog = locationPermissionDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        locationPermissionDialog.dismiss();
    }
}
