/*
 * Material dialog fragment built from the about-me title, message and button string resources. Its
 * negative button only dismisses the dialog, while its positive button opens profile editing and
 * then dismisses it. Each button uses a separate listener class that holds this dialog.
 */
package bingo.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class AboutMeDialog extends BaseMaterialDialogFragment {

    /**
     * The class simple name, usable as the tag when adding this fragment to a fragment manager.
     */
    public static final String TAG = AboutMeDialog.class.getSimpleName();

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {

        builder.title(getString(R.string.bingo_user_about_me_dialog_message_title));
        builder.content(getString(R.string.bingo_user_about_me_dialog_message_message));
        builder.negativeText(getString(R.string.bingo_user_about_me_dialog_button_negative));
        builder.positiveText(getString(R.string.bingo_user_about_me_dialog_button_positive));
        builder.onNegative(new AboutMeDismissListener(this));
        builder.onPositive(new EditProfileClickListener(this));

        return builder;
    }

    /**
     * This lifecycle override and the view override below only delegate to the base dialog
     * fragment.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {

        super.onActivityCreated(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

        return super.onCreateView(inflater, group, bundle);
    }
}
