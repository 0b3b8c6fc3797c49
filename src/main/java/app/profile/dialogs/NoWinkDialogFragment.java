/*
 * Builds a Material dialog from the no-wink title and body strings with two actions. The not-now
 * action hands this fragment to ProfileDialogDismissListener, and the send-message action hands it
 * to SendMessageClickListener.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class NoWinkDialogFragment extends DialogFragment {

    // interface to communicate back send message click
    public interface OnSendMessageListener {
        void onSendMessageActionClicked();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(R.string.profile_user_no_wink_title);
        builder.content(R.string.profile_user_no_wink_body);
        MaterialDialog.Builder negativeBuilder = builder.negativeText(R.string.not_now);
        negativeBuilder.onNegative(new ProfileDialogDismissListener(NoWinkDialogFragment.this));
        negativeBuilder.positiveText(R.string.send_message);
        negativeBuilder.onPositive(new SendMessageClickListener(NoWinkDialogFragment.this));
        // The built MaterialDialog becomes this fragment's dialog, so DialogFragment shows and
        // dismisses it.
        return negativeBuilder.build();
    }
}
