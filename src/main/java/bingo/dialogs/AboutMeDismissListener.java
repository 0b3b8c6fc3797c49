/*
 * Negative button callback for AboutMeDialog that dismisses the dialog fragment it was built with;
 * the clicked dialog and action are not used.
 */
package bingo.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class AboutMeDismissListener implements MaterialDialog.SingleButtonCallback {

    public final AboutMeDialog aboutMeDialog;

    public AboutMeDismissListener(AboutMeDialog aboutMeDialog) {

        this.aboutMeDialog = aboutMeDialog;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

        aboutMeDialog.dismiss();
    }
}
