/*
 * Shared, stateless dialog button callback that cancels its dialog. Cancelling, unlike dismissing,
 * also runs any cancel listener set on that dialog.
 */
package app.profile.details.listeners;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogCancelCallback implements MaterialDialog.SingleButtonCallback {
    public static final DialogCancelCallback INSTANCE = new DialogCancelCallback();

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.cancel();
    }
}
