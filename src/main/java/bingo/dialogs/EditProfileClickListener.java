/*
 * Positive button callback for AboutMeDialog that starts the profile editing activity from the
 * dialog's context and then dismisses the dialog.
 */
package bingo.dialogs;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;

public final class EditProfileClickListener implements MaterialDialog.SingleButtonCallback {

  public final AboutMeDialog aboutMeDialog;

  public EditProfileClickListener(AboutMeDialog aboutMeDialog) {

    this.aboutMeDialog = aboutMeDialog;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction which) {

    Context context = aboutMeDialog.getContext();
    // The activity is started before dismissing, while the fragment is still attached to its host.
    aboutMeDialog.startActivity(new EditProfileActivity_.IntentBuilder(context).get());
    aboutMeDialog.dismiss();
  }
}
