/*
 * Handles the send-message button of the bingo match dialog: it notifies the parent fragment,
 * opens the conversation with the matched user when the dialog came from a profile, and then
 * closes the dialog.
 */
package app.profile.dialogs;

import android.view.View;

import app.navigation.navigator.NavigatorProvider;

public final class BingoConversationClickListener implements View.OnClickListener {

    public final BingoMatchDialog dialog;

    public BingoConversationClickListener(BingoMatchDialog bingoMatchDialog) {
        this.dialog = bingoMatchDialog;
    }

    @Override
    public void onClick(View view) {
        BingoMatchDialog bingoMatchDialog = this.dialog;
        if (bingoMatchDialog.getParentFragment() != null) {
            // Result code -1 is Activity.RESULT_OK, and no data Intent is passed.
            bingoMatchDialog.getParentFragment().onActivityResult(4465514, -1, null);
        }
        if (bingoMatchDialog.isFromProfile) {
            ((NavigatorProvider) bingoMatchDialog.getActivity()).getNavigator()
                    .showConversation(bingoMatchDialog.userName, false, "", false, -1, "bingo match");
        }
        bingoMatchDialog.dismiss();
    }
}
