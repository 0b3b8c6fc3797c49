/*
 * Builds the confirmation dialog for account deletion on a MaterialDialog.Builder. The title and
 * message come from string resources. The delete button is wired to
 * DeleteAccountPositiveClickListener and the cancel button to DeleteAccountNegativeClickListener.
 */
package settings.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.drawable2.StringIds;
import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class DeleteAccountDialogFragment extends BaseMaterialDialogFragment {

	/**
	 * An int taken from the hash of the class's simple name; the positive listener passes it to
	 * the parent fragment to identify this dialog.
	 */
	public static final int TAG = DeleteAccountDialogFragment.class.getSimpleName().hashCode();

	@Override
	public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
		builder.title(this.getString(StringIds.remove_account_dialog_title));
		builder.content(this.getString(StringIds.remove_account_dialog_message));

		builder.positiveText(StringIds.delete);
		builder.onPositive(new DeleteAccountPositiveClickListener(this));

		builder.negativeText(StringIds.cancel);
		builder.onNegative(new DeleteAccountNegativeClickListener(this));

		return builder;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
