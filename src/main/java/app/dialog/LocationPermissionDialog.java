/*
 * Asks the user to enable location. The yes button opens the system location settings through
 * LocationSettingsOpenListener, and the cancel button only dismisses. build needs the fragment
 * attached, because it reads strings through getContext().
 */
package app.dialog;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class LocationPermissionDialog extends BaseMaterialDialogFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
		builder.title(getContext().getString(R.string.location_request_dialog_title));
		builder.content(getContext().getString(R.string.location_request_dialog_message));
		builder.positiveText(getContext().getResources().getString(R.string.yes));
		builder.onPositive(new LocationSettingsOpenListener(this));
		builder.negativeText(getString(R.string.cancel));
		builder.onNegative(new LocationDialogDismissListener(this));
		return builder;
	}
}
