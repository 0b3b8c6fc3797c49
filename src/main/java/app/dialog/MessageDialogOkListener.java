/*
 * Closes the message dialog from its OK button; dismissAllowingStateLoss does not throw if the
 * host state was already saved.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class MessageDialogOkListener implements MaterialDialog.SingleButtonCallback {
    public final MessageDialog messageDialog;

    public MessageDialogOkListener(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        messageDialog.dismissAllowingStateLoss();
    }
}
