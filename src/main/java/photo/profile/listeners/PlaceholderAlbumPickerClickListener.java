/*
 * Opens the album picker from an empty placeholder slot. It clears the fragment's isUploadPending
 * flag, puts mainPhoto=false on the picker intent and starts the picker for a result on behalf of
 * the fragment.
 */
package photo.profile.listeners;

import android.view.View;

import pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity_;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoPlaceholderItemView;

public final class PlaceholderAlbumPickerClickListener implements View.OnClickListener {
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        // The listener must be an EditPhotosFragment; a null one fails with NullPointerException
        // at the flag write.
        EditPhotosFragment fragment = (EditPhotosFragment) photoListener;
        // Opposite of the main photo picker listener, which sets the flag to true before using the
        // same request code.
        fragment.isUploadPending = false;
        AlbumsPickerActivity_.AlbumsPickerActivityBuilder builder = new AlbumsPickerActivity_.AlbumsPickerActivityBuilder(fragment);
        builder.get().putExtra("mainPhoto", false);
        builder.startForResult(964);
    }

    public /* synthetic */ PlaceholderAlbumPickerClickListener(UserPhotoGalleryAdapter.PhotoActionListener photoListener) {
        this.listener = photoListener;
    }
}
