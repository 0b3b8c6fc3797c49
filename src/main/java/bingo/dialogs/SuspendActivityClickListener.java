/*
 * Positive button callback for SuspendedDialog that starts SuspendActivity through its intent
 * builder, using the dialog's context, and then dismisses the dialog.
 */
package bingo.dialogs;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.settings.SuspendActivity_;

public final class SuspendActivityClickListener implements MaterialDialog.SingleButtonCallback {

    public final SuspendedDialog suspendedDialog;

    public SuspendActivityClickListener(SuspendedDialog suspendedDialog) {

        this.suspendedDialog = suspendedDialog;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

        // The context is read and the activity started before the dismiss, while the fragment is
        // still attached.
        Context context = suspendedDialog.getContext();
        new SuspendActivity_.SuspendActivityIntentBuilder(context).start();
        suspendedDialog.dismiss();
    }
}
