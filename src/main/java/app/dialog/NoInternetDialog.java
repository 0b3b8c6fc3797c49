/*
 * Shows a no-internet message with a single button, reusing the exit dialog's title and confirm
 * label. The button goes through NoInternetConfirmListener, which reports tagHash to a
 * PositiveButtonListener host.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class NoInternetDialog extends BaseMaterialDialogFragment {
	/**
	 * Hash of the simple class name. Hosts compare it to tell this dialog's confirmation apart
	 * from those of the exit and payment dialogs.
	 */
	public static final int tagHash = NoInternetDialog.class.getSimpleName().hashCode();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
		builder.title(getString(R.string.exit_dialog_message_title));
		builder.content(getString(R.string.there_is_no_internet_connections));
		builder.positiveText(getString(R.string.exit_positive_btn));
		builder.onPositive(new NoInternetConfirmListener(this));
		return builder;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
