/*
 * Consumes the responses of the original-size photo request. It builds a photo set, finds the
 * photo whose md5 matches the fragment's md5, and passes that photo's original path with the
 * stored originalDimensions to the listener, which it casts to GalleryViewPagerActivity. Nothing
 * is reported if the set is null, no photo matches or the listener is null.
 */
package app.gallery.photo;

import android.util.Log;

import java.util.ArrayList;

import app.util.PhotoResponses;
import app.util.PhotoUtils;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.exceptions.InvalidResponseException;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class OriginalDimensionsSuccessHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final PhotoModerationFragment photoFragment;

    public OriginalDimensionsSuccessHandler(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public final void accept(Object responses) {
        PhotoResponses.PhotoSet photoSet;
        PhotoModerationFragment photoModerationFragment = this.photoFragment;
        ArrayList responseList = (ArrayList) responses;
        String tag = PhotoModerationFragment.TAG;
        try {
            photoSet = PhotoResponses.processGetUserPhotosResponses(responseList, false);
            if (photoSet != null) {
                ArrayList photos = photoSet.getPhotos(true, false, true);
                String md5 = photoModerationFragment.md5;
                String photoUtilsTag = PhotoUtils.TAG;
                int index = 0;
                Photo photo = null;
                // Linear scan that stops at the first match and skips null entries; a null or
                // empty list leaves photo null.
                if (photos != null && !photos.isEmpty()) {
                    while (true) {
                        if (index >= photos.size()) {
                            break;
                        }
                        Photo candidate = (Photo) photos.get(index);
                        if (candidate != null && candidate.getMd5().equals(md5)) {
                            photo = candidate;
                            break;
                        }
                        index++;
                    }
                }
                if (photo != null) {
                    PhotoModerationFragment.Listener listener = photoModerationFragment.listener;
                    // A missing listener ends the call without reporting.
                    if (listener == null) {
                        return;
                    }
                    ((GalleryViewPagerActivity) listener).onOriginalPhotoDimensionsResolution(photoModerationFragment.md5, photoModerationFragment.originalDimensions, photo.getOriginalPhotoPath());
                }
            }
        } catch (InvalidResponseException e) {
            // An invalid response is only logged, under this fragment's simple class name.
            Log.e(photoModerationFragment.getClass().getSimpleName(), "", e);
        }
    }
}
