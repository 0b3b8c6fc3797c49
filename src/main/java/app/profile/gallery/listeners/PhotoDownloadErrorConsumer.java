/*
 * Error consumer for loading gallery photos. It reports the failure to analytics with a fixed
 * label and the original throwable as cause, then lets the activity show its unexpected-error
 * handling.
 */
package app.profile.gallery.listeners;

import app.analytics.Analytics;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class PhotoDownloadErrorConsumer implements Consumer {
    public final GalleryViewPagerActivity activity;

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        // Wrapping keeps the original stack trace as the cause, under a searchable message.
        Analytics.logException(new Exception("handlePhotosDownloadFail", throwable));
        this.activity.unexpectedError();
    }

    public PhotoDownloadErrorConsumer(GalleryViewPagerActivity galleryViewPagerActivity) {
        this.activity = galleryViewPagerActivity;
    }
}
