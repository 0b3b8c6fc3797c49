/*
 * Opens the profile details screen for the matched user when the description in the bingo dialog
 * is tapped.
 */
package app.profile.dialogs;

import android.content.Context;
import android.view.View;

import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;

public final class ViewProfileClickListener implements View.OnClickListener {

    public final BingoMatchDialog dialog;

    public ViewProfileClickListener(BingoMatchDialog bingoMatchDialog) {
        this.dialog = bingoMatchDialog;
    }

    @Override
    public void onClick(View view) {
        BingoMatchDialog bingoMatchDialog = this.dialog;
        Context context = bingoMatchDialog.getContext();
        ProfilesDetailsActivity_.IntentBuilder builder = new ProfilesDetailsActivity_.IntentBuilder(context);
        builder.userName(bingoMatchDialog.userName);
        // The dialog is not dismissed here, so it stays open behind the started screen.
        builder.start();
    }
}
