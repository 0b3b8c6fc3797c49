/*
 * Material dialog fragment built from the suspended-user title, message and button string
 * resources. The negative button only dismisses the dialog; the positive button opens
 * SuspendActivity and then dismisses it. Each button uses a listener class holding this dialog.
 * Unlike the other dialogs here, it has no tag constant.
 */
package bingo.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class SuspendedDialog extends BaseMaterialDialogFragment {

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {

        builder.title(getString(R.string.bingo_user_suspended_dialog_message_title));
        builder.content(getString(R.string.bingo_user_suspended_dialog_message_message));
        builder.negativeText(getString(R.string.bingo_user_suspended_dialog_button_negative));
        builder.positiveText(getString(R.string.bingo_user_suspended_dialog_button_positive));
        builder.onNegative(new SuspendedDismissListener(this));
        builder.onPositive(new SuspendActivityClickListener(this));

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
