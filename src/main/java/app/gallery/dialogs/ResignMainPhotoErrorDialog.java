/*
 * Shows a fixed error title and message with one confirm button, whose click is handled by a
 * ProfileDialogDismissListener bound to this dialog.
 */
package app.gallery.dialogs;

import android.app.Activity;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class ResignMainPhotoErrorDialog extends BaseMaterialDialogFragment {
    /**
     * Equal to Activity.RESULT_CANCELED, so it marks a result where nothing was done.
     */
    public static final int NO_RESULT_CODE = Activity.RESULT_CANCELED;

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        builder = builder
                .title(R.string.problem_generic)
                .content(R.string.uxgallery_resign_main_photo_cannot_do)
                .positiveText(R.string.ok_got_it)
                .onPositive(new ProfileDialogDismissListener(this))
        ;

        return builder;
    }
}
