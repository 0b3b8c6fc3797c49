/*
 * Shows a forced update prompt. Its download button sends the user to the market, and its cancel
 * button lets the host activity finish the flow; both go through HardUpdateListener. The host
 * activity must implement that interface, because both buttons cast getActivity() to it without a
 * check.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class HardUpdateDialog extends BaseMaterialDialogFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
		builder.title(getString(R.string.update_app_dialog_title));
		builder.content(getString(R.string.update_app_dialog_hard_message));
		builder.negativeText(R.string.cancel);
		builder.onNegative(new HardUpdateFinishListener(this));
		builder.positiveText(R.string.update_dialog_button_download);
		builder.onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
				// Throws ClassCastException if the activity does not implement HardUpdateListener.
				// goToMarket runs before the dialog is dismissed.
				HardUpdateListener hardUpdateListener = (HardUpdateListener) getActivity();
				hardUpdateListener.goToMarket();
				dismiss();
			}
		});
		return builder;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Implemented by the activity hosting the dialog: onHardUpdateFinish serves the cancel button
	 * and goToMarket the download button.
	 */
	public interface HardUpdateListener {
		void onHardUpdateFinish();

		void goToMarket();
	}
}
