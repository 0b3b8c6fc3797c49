/*
 * Shows a one-button dialog saying the user cannot vote for this profile because a photo is
 * missing; the confirm button dismisses it through CannotVoteDismissListener.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class CannotVoteDialog extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder dialogF = new MaterialDialog.Builder(getActivity())
                .title(R.string.profile_cannot_vote_for_user)
                .content(R.string.profile_cannot_vote_for_user_no_photo_reason)
                .positiveText(R.string.I_understand);
        // Dismissal goes through the fragment, not the MaterialDialog, so the fragment manager
        // removes it as well.
        dialogF.onPositive(new CannotVoteDismissListener(this));

        return dialogF.build();
    }
}
