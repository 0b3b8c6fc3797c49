/*
 * Opens the album picker from the main photo header. It sets the fragment's isUploadPending flag,
 * puts mainPhoto=true on the picker intent and starts the picker for a result on behalf of the
 * fragment.
 */
package photo.profile.listeners;

import android.view.View;

import pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity_;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

public final class MainPhotoAlbumPickerClickListener implements View.OnClickListener {
    public final /* synthetic */ UserPhotoGalleryAdapter.PhotoActionListener listener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserPhotoGalleryAdapter.PhotoActionListener photoListener = this.listener;
        // A non-EditPhotosFragment listener throws ClassCastException here; a null listener throws
        // NullPointerException at the field write below.
        EditPhotosFragment fragment = (EditPhotosFragment) photoListener;
        // The placeholder picker listener sets this same flag to false, so the flag shows which of
        // the two launched the picker last.
        fragment.isUploadPending = true;
        AlbumsPickerActivity_.AlbumsPickerActivityBuilder builder = new AlbumsPickerActivity_.AlbumsPickerActivityBuilder(fragment);
        builder.get().putExtra("mainPhoto", true);
        // Both picker listeners use request code 964; their launches differ only in the mainPhoto
        // extra and the isUploadPending flag.
        builder.startForResult(964);
    }

    public /* synthetic */ MainPhotoAlbumPickerClickListener(UserPhotoGalleryAdapter.PhotoActionListener photoListener) {
        this.listener = photoListener;
    }
}
