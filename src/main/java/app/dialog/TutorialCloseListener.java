/*
 * Closes the tutorial dialog when its button is clicked, with no other effect.
 */
package app.dialog;

import android.view.View;

public final class TutorialCloseListener implements View.OnClickListener {
    public final TutorialDialog tutorialDialog;

    public TutorialCloseListener(TutorialDialog tutorialDialog) {
        this.tutorialDialog = tutorialDialog;
    }

    @Override
    public final void onClick(View view) {
        tutorialDialog.dismiss();
    }
}
