/*
 * Shows a one-button notice that the photo is under moderation, with the OK button in the app's
 * pink; pressing OK dismisses the fragment through UnderModerationDismissListener.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class UnderModerationDialog extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder dialogF = new MaterialDialog.Builder(getActivity())
                .title(R.string.photo_under_moderation_dialog_message_title)
                .content(R.string.photo_under_moderation_dialog_message_message)
                .positiveText(R.string.ok)
                .positiveColor(getContext().getResources().getColor(R.color.ourPink));
        dialogF.onPositive(new UnderModerationDismissListener(this));

        return dialogF.build();
    }
}
