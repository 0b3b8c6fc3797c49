/*
 * A dialog button callback that starts account deletion on the rights fragment. It passes the
 * localized text of the rodo_delete_reason3 string as the reason and ignores both the dialog and
 * the button that was pressed.
 */
package app.settings.fragments;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.resources.drawable2.StringIds;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class DeleteReasonClickListener implements MaterialDialog.SingleButtonCallback {
    public final MyRightsFragment fragment;

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        MyRightsFragment fragment = this.fragment;
        fragment.startDeleteAccount(fragment.getString(StringIds.rodo_delete_reason3));
    }

    public DeleteReasonClickListener(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
