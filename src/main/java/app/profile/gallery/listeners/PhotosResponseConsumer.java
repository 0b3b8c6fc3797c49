/*
 * Consumer for the combined photo replies in the gallery pager. It turns the replies into the
 * user's photos, filtered by whether photos may be edited, and stores them on the activity. An
 * invalid reply is logged and reported to analytics, and the photos are left unchanged.
 */
package app.profile.gallery.listeners;

import android.util.Log;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.util.PhotoResponses;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.exceptions.InvalidResponseException;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class PhotosResponseConsumer implements Consumer {
    public final GalleryViewPagerActivity activity;

    @Override
    public final void accept(Object value) {
        GalleryViewPagerActivity activity = this.activity;
        ArrayList responses = (ArrayList) value;
        try {
            // A null result leaves the activity's photos as they were.
            PhotoResponses.UserPhotos userPhotos = PhotoResponses.processGetUserPhotosResponses(responses, true);
            if (userPhotos != null) {
                // Only canEditPhotos comes from the activity; the other two arguments are fixed to
                // false.
                activity.photos = userPhotos.getPhotos(activity.canEditPhotos, false, false);
            }
        } catch (InvalidResponseException e) {
            Log.e(BaseActivity.TAG, "Exception thrown", e);
            Analytics.logException(new Exception("failed to load main photo + user photos in gallery", e));
        }
    }

    public PhotosResponseConsumer(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
