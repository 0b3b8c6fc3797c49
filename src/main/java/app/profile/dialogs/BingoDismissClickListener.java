/*
 * Closes the bingo match dialog when its keep-playing text is tapped, without notifying any other
 * component.
 */
package app.profile.dialogs;

import android.view.View;

public final class BingoDismissClickListener implements View.OnClickListener {

    public final BingoMatchDialog dialog;

    public BingoDismissClickListener(BingoMatchDialog bingoMatchDialog) {
        this.dialog = bingoMatchDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
