/*
 * Stateless MaterialDialogs button callback that dismisses its dialog on any button press, shared
 * through its single instance.
 */
package app.base.handlers;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(final MaterialDialog dialog, final DialogAction which) {
        int tag = BaseFragment.TAG;
        dialog.dismiss();
    }
}
