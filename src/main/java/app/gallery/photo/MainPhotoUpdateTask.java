/*
 * Runnable that, once the edit-photos fragment reports itself ready, sets the fragment's
 * isUploadPending flag from whether the picture is the main photo, then logs an error entry.
 */
package app.gallery.photo;

import android.util.Log;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;

public final class MainPhotoUpdateTask implements Runnable {
    public final EditPhotosFragment fragment;
    public final EditPhotosPresenter.GalleryPictureInfo pictureInfo;

    public MainPhotoUpdateTask(EditPhotosFragment fragment, EditPhotosPresenter.GalleryPictureInfo pictureInfo) {
        this.fragment = fragment;
        this.pictureInfo = pictureInfo;
    }

    @Override
    public final void run() {
        EditPhotosFragment fragment = this.fragment;
        // The assignment compiles only because GalleryPictureInfo is a Photo, so isMain is read
        // straight from the picture info.
        Photo photo = pictureInfo;

        // Nothing happens while the fragment is not ready, which leaves isUploadPending untouched.
        if (fragment.isFragmentReady(false)) {
            fragment.isUploadPending = photo.isMain();
            Log.e("openImageCropper", "should be unusable code");
        }
    }
}
