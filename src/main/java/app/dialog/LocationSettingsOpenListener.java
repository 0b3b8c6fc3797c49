/*
 * Handles the location dialog's yes button by dismissing the dialog and then opening the system
 * location source settings screen.
 */
package app.dialog;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class LocationSettingsOpenListener implements MaterialDialog.SingleButtonCallback {
    public final LocationPermissionDialog locationPermissionDialog;

    public LocationSettingsOpenListener(LocationPermissionDialog locationPermissionDialog) {
        this.locationPermissionDialog = locationPermissionDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        locationPermissionDialog.dismiss();
        // Starts the activity from the MaterialDialog's context. If no activity handles this
        // action, startActivity throws ActivityNotFoundException.
        materialDialog.getContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
