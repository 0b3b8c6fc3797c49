/*
 * Button callback for the premium-feature dialog that does nothing but dismiss the fragment it was
 * built with; that dialog attaches it to its negative button.
 */
package app.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    public final PremiumFeatureDialog2 dialog;

    public DismissDialogListener(PremiumFeatureDialog2 fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction action) {
        this.dialog.dismiss();
    }
}
