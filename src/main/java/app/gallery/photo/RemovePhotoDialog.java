/*
 * build fills the dialog with the delete message and Delete and Cancel buttons. The positive press
 * goes to PositiveButtonDialogListener and the negative press to DismissDialogListener.
 */
package app.gallery.photo;

import com.afollestad.materialdialogs.MaterialDialog;

import app.dialog.BaseMaterialDialogFragment;
import pl.privozo.sympatia.R;

/**
 * Remove photo dialog
 */
public class RemovePhotoDialog extends BaseMaterialDialogFragment {

    /**
     * Depends only on the simple class name, so every instance sees the same value.
     */
    public static final int tagHash = RemovePhotoDialog.class.getSimpleName().hashCode();

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        builder.content(getString(R.string.remove_photo_dialog_message));
        builder.positiveText(getString(R.string.delete));
        builder.onPositive(new PositiveButtonDialogListener(this));
        builder.negativeText(getString(R.string.cancel));
        builder.onNegative(new DismissDialogListener(this));
        return builder;
    }
}
