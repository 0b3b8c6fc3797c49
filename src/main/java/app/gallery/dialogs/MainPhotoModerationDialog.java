/*
 * Tells the user that a photo is waiting for moderation. The IS_MAIN_ARG argument, read in
 * onCreate, chooses between the main-photo and ordinary-photo title and message, and the only
 * button dismisses the dialog.
 */
package app.gallery.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class MainPhotoModerationDialog extends BaseGalleryDialog {

    public boolean isMainPhoto;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs non-null arguments; a missing key is treated as a main photo.
        isMainPhoto = getArguments().getBoolean("IS_MAIN_ARG", true);
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        if (isMainPhoto) {
            builder.title(getString(R.string.add_photo_see_more_main_photo_awaiting_moderation_dialog_title));
        } else {
            builder.title(getString(R.string.add_photo_see_more_photo_awaiting_moderation_dialog_title));
        }
        if (isMainPhoto) {
            builder.content(getString(R.string.add_photo_see_more_main_dialog_message));
        } else {
            builder.content(getString(R.string.add_photo_see_more_dialog_message));
        }
        builder.positiveText(getString(R.string.ok_understand));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // dismissAllowingStateLoss lets the click close the dialog even after the host has
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
        return builder;
    }
}
