/*
 * RxJava consumer for the photo-list sync. When the fragment is ready it hides the loading state,
 * turns the response list into a photo set and hands the fragment its photo list. A null set or an
 * invalid response ends in unexpectedError instead.
 */
package app.gallery.photo;

import android.util.Log;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.util.PhotoResponses;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.exceptions.InvalidResponseException;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public final class EditPhotosSyncHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosFragment fragment;

    public EditPhotosSyncHandler(EditPhotosFragment editPhotosFragment) {
        this.fragment = editPhotosFragment;
    }

    @Override
    public final void accept(Object responses) {
        EditPhotosFragment editPhotosFragment = this.fragment;
        ArrayList responseList = (ArrayList) responses;
        // If the fragment is not ready, the result is dropped and hideLoading is not called.
        if (editPhotosFragment.isFragmentReady(false)) {
            editPhotosFragment.hideLoading();
            try {
                PhotoResponses.PhotoSet processGetUserPhotosResponses = PhotoResponses.processGetUserPhotosResponses(responseList, true);
                if (processGetUserPhotosResponses != null) {
                    Photo mainPhoto = processGetUserPhotosResponses.getMainPhoto(false, false, false, true);
                    // The first flag passed to getPhotos is true only when a main photo exists, is
                    // marked main and has not been accepted yet.
                    editPhotosFragment.setPhotosList(processGetUserPhotosResponses.getPhotos(mainPhoto != null && mainPhoto.isMain() && !mainPhoto.isMainAccepted(), false, false));
                    return;
                }
                editPhotosFragment.unexpectedError();
            } catch (InvalidResponseException e) {
                // An invalid response is logged and sent to analytics, then takes the same error
                // path as a null photo set.
                Log.e(EditPhotosFragment.TAG, "", e);
                Analytics.logException(new Exception("failed to sync photos", e));
                editPhotosFragment.unexpectedError();
            }
        }
    }
}
