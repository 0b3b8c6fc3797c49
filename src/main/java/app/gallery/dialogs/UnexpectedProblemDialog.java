/*
 * Shows a generic problem dialog with a caller-supplied message and one confirm button handled by
 * a RejectDialogDismissListener. newInstance stores the message in the arguments, and build reads
 * it back.
 */
package app.gallery.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class UnexpectedProblemDialog extends BaseMaterialDialogFragment {

    public static UnexpectedProblemDialog newInstance(@Nullable String message) {
        UnexpectedProblemDialog dialog = new UnexpectedProblemDialog();

        final Bundle args = new Bundle();

        // A null message is stored as "", so build never receives null from an instance made
        // through newInstance.
        args.putString("message", message != null ? message : "");

        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        final Bundle args = getArguments();

        // An instance created without arguments, e.g. with the bare constructor, shows an empty
        // message.
        builder = builder
                .title(getString(R.string.uxgallery_unexpected_problem_dialog_title))
                .content(args != null ? args.getString("message") : "")
                .positiveText(R.string.ok_understand)
                .onPositive(new RejectDialogDismissListener(this))
        ;

        return builder;
    }
}
