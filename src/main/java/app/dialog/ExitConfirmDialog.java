/*
 * Asks the user to confirm leaving. The confirm button is handled by ExitDialogConfirmListener,
 * and the cancel button only dismisses. tagHash identifies this dialog to a PositiveButtonListener
 * host.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class ExitConfirmDialog extends BaseMaterialDialogFragment {
	/**
	 * Derived from the simple class name, so renaming the class changes the value that hosts
	 * compare against.
	 */
	public static final int tagHash = ExitConfirmDialog.class.getSimpleName().hashCode();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
		builder.title(getString(R.string.exit_dialog_message_title));
		builder.content(getString(R.string.exit_dialog_message));
		builder.positiveText(getString(R.string.exit_positive_btn));
		builder.onPositive(new ExitDialogConfirmListener(this));
		builder.negativeText(getString(R.string.cancel));
		builder.onNegative(new ExitDialogDismissListener(this));
		return builder;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
