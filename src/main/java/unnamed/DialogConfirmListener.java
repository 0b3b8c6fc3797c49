/*
 * Dialog button callback that invokes the receiver as a Kotlin Function0 and then dismisses the
 * dialog. Ids 0 and 1 behave identically, and any other id throws NullPointerException. The
 * receiver must implement Function0, or the cast fails at click time.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener that runs the given callback and then dismisses the dialog.
 */
public final class DialogConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final int id;
    public final Object receiver;

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // A null dialog or action throws before the callback runs. The callback runs before
            // dismissal, so the dialog is still showing while it executes.
            Intrinsics.checkNotNullParameter(materialDialog, "dialog");
            Intrinsics.checkNotNullParameter(dialogAction, "which");
            ((Function0) this.receiver).invoke();
            materialDialog.dismiss();
            return;
        }
        Intrinsics.checkNotNullParameter(materialDialog, "dialog");
        Intrinsics.checkNotNullParameter(dialogAction, "which");
        ((Function0) this.receiver).invoke();
        materialDialog.dismiss();
    }

    public DialogConfirmListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }
}
