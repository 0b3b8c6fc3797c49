/*
 * Forwards the send-message button of a NoWinkDialogFragment to its parent fragment, when that
 * parent implements OnSendMessageListener.
 */
package app.profile.dialogs;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SendMessageClickListener implements MaterialDialog.SingleButtonCallback {

    public final NoWinkDialogFragment dialog;

    public SendMessageClickListener(NoWinkDialogFragment noWinkDialogFragment) {
        this.dialog = noWinkDialogFragment;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Fragment fragment = this.dialog;
        // With no parent, or a parent without the interface, the press does nothing; the dialog
        // itself is not dismissed here.
        if (fragment.getParentFragment() != null
                && fragment.getParentFragment() instanceof NoWinkDialogFragment.OnSendMessageListener) {
            ((NoWinkDialogFragment.OnSendMessageListener) fragment.getParentFragment()).onSendMessageActionClicked();
        }
    }
}
