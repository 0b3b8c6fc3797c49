/*
 * Material dialog fragment built from the banned-user title and message resources, with one
 * negative button labeled with the platform OK string. That button dismisses the dialog through an
 * anonymous callback, which calls this fragment's own dismiss. The lifecycle overrides only
 * delegate to the base class.
 */
package bingo.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class BannedDialog extends BaseMaterialDialogFragment {

    /**
     * The class simple name, usable as the tag when adding this fragment to a fragment manager.
     */
    public static final String TAG = BannedDialog.class.getSimpleName();

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {

        builder.title(getString(R.string.bingo_user_banned_dialog_message_title));
        builder.content(getString(R.string.bingo_user_banned_dialog_message_message));
        builder.negativeText(getString(android.R.string.ok));
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                dismiss();
            }
        });

        return builder;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {

        super.onActivityCreated(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

        return super.onCreateView(inflater, group, bundle);
    }
}
