/*
 * Handles the reply to a user-photos request that UserProfileConsumer starts. It logs the username
 * and photo counter and adds any returned photos to the gallery. When the presenter reports a main
 * photo, it also rebuilds the header from the first returned photo together with the profile's
 * name, age, city and country.
 */
package app.profile.presenter;

import android.util.Log;

import java.util.ArrayList;

import app.gallery.UserGalleryView;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.response.Responses;

public final class UserPhotosConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public UserPhotosConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.GetUserPhotosResponse response = (Responses.GetUserPhotosResponse) value;
        Log.v(UserProfilePresenter.TAG, userProfilePresenter.userProfile.getUsername() + " user photos were loaded");
        Log.v(UserProfilePresenter.TAG, "User phos counter: " + userProfilePresenter.userProfile.getPhotoCounter());
        // A missing result, missing data, or an empty list leaves the view untouched.
        if (response.getResult() != null && response.getResult().getData() != null) {
            ArrayList data = (ArrayList) response.getResult().getData();
            Log.v(UserProfilePresenter.TAG, "Returned photos by request: " + data.size());
            if (!data.isEmpty()) {
                userProfilePresenter.view.addUserGalleryPhotos(data);
                if (userProfilePresenter.hasMainPhoto()) {
                    UserGalleryView userProfileView = userProfilePresenter.view;
                    Photo photo = (Photo) data.get(0);
                    // The first photo's path array must hold at least three entries, because
                    // element 2 is read for the header image and get(2) throws otherwise.
                    userProfileView.setupHeader(photo.getPhotoPathArray().get(2), userProfilePresenter.userProfile.getUsername(), userProfilePresenter.userProfile.getAge(), userProfilePresenter.userProfile.getCity(), userProfilePresenter.userProfile.getCountry());
                }
            }
        }
    }
}
