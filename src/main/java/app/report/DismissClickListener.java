/*
 * Dialog button callback that only closes the dialog it was pressed on, whichever button was
 * pressed.
 */
package app.report;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements MaterialDialog.SingleButtonCallback {
    /**
     * Holds no state, so this one shared instance can serve every dialog that needs a plain
     * dismiss button.
     */
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    public DismissClickListener() {
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Both parameters are null-checked; either one being null throws before the dialog is
        // dismissed.
        Intrinsics.checkNotNullParameter(materialDialog, "dialog");
        Intrinsics.checkNotNullParameter(dialogAction, "which");
        materialDialog.dismiss();
    }
}
