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
		// Both buttons dismiss. Only the positive one also opens the system location settings.
		builder.b_3 = getContext().getString(R.string.location_request_dialog_title);
		builder.content(getContext().getString(R.string.location_request_dialog_message));
		builder.m = getContext().getResources().getString(R.string.yes);
		builder.u = new LocationSettingsOpenListener(this);
		builder.n = getString(R.string.cancel);
		builder.v = new LocationDialogDismissListener(this);
		return builder;
	}
}
