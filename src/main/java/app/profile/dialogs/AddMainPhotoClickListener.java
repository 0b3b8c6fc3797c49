/*
 * Handles the add-picture button of the placeholder photo dialog: it opens the album picker in
 * main-photo mode for the dialog's parent fragment, then closes the dialog.
 */
package app.profile.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity_;

public final class AddMainPhotoClickListener implements View.OnClickListener {

    public final PlaceholderPhotoDialog dialog;

    public AddMainPhotoClickListener(PlaceholderPhotoDialog placeholderPhotoDialog) {
        this.dialog = placeholderPhotoDialog;
    }

    @Override
    public void onClick(View view) {
        PlaceholderPhotoDialog placeholderPhotoDialog = this.dialog;
        Fragment parentFragment = placeholderPhotoDialog.getParentFragment();
        // The builder is given the parent fragment, so the picker is started from it and its
        // result for request code 54149 goes there, not to the dialog being dismissed.
        AlbumsPickerActivity_.AlbumsPickerActivityBuilder builder = new AlbumsPickerActivity_.AlbumsPickerActivityBuilder(parentFragment);
        builder.mainPhoto(true);
        builder.startForResult(54149);
        placeholderPhotoDialog.dismiss();
    }
}
