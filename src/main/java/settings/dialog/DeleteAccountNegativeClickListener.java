/*
 * Handles the dialog's cancel button by dismissing the fragment, with no call to the parent.
 */
package settings.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DeleteAccountNegativeClickListener implements MaterialDialog.SingleButtonCallback {
    public final DeleteAccountDialogFragment fragment;

    public DeleteAccountNegativeClickListener(DeleteAccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // Dismissing here closes the dialog without notifying any listener.
        fragment.dismiss();
    }
}
