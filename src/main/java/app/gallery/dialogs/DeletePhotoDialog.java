/*
 * Asks the user to confirm deleting a photo. The orange delete button goes to
 * DeletePhotoClickListener, which reports the MD5 to a DeletePhotoListener; cancel goes to
 * CancelDeleteClickListener, which only dismisses.
 */
package app.gallery.dialogs;

import app.util.TabTextFormatter;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class DeletePhotoDialog extends ListenerDialogBase<DeletePhotoDialog.DeletePhotoListener> {

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        builder.content(R.string.uxgallery_delete_photo_confirmation_dialog_message);
        String del = getString(R.string.delete);
        builder.positiveText(TabTextFormatter.prepareOrangeText(getContext(), del));
        builder.onPositive(new DeletePhotoClickListener(this));
        builder.negativeText(R.string.cancel);
        builder.onNegative(new CancelDeleteClickListener(this));
        return builder;
    }

    public interface DeletePhotoListener {

        /**
         * Receives the value stored under the md5 argument.
         */
        void onDeletePhotoPositiveClick(String md5);
    }
}
