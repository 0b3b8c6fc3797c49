/*
 * Error consumer for the profile gallery that drops every error. Supplying it stops RxJava from
 * routing an unhandled error to its global handler.
 */
package app.profile.gallery.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.main.profile.ProfileGalleryActivity;

public final class ProfileGalleryErrorConsumer implements Consumer {
    public final ProfileGalleryActivity activity;

    @Override
    public final void accept(Object throwable) {
        // Errors are ignored.
    }

    public ProfileGalleryErrorConsumer(ProfileGalleryActivity profileGalleryActivity) {
        this.activity = profileGalleryActivity;
    }
}
