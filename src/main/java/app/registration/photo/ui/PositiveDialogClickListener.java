/*
 * Dialog button callback that runs an Rx Action. It catches and logs any Throwable from the
 * Action, because the button callback cannot pass it on.
 */
package app.registration.photo.ui;

import android.util.Log;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.rxjava3.functions.Action;

public final class PositiveDialogClickListener implements MaterialDialog.SingleButtonCallback {
    public final Action action;

    public PositiveDialogClickListener(Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        try {
            this.action.run();
        } catch (Throwable e) {
            // errors from the action are logged
            Log.e("PositiveDialogClickListener", "Dialog action failed", e);
        }
    }
}
