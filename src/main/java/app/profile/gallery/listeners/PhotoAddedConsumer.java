package app.profile.gallery.listeners;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback for the internal subscription in startUpload; the emitted response itself is
 * dropped.
 */
public final class PhotoAddedConsumer implements Consumer {
    public final PhotoUploader uploader;

    @Override
    public final void accept(Object value) {
        // The result is reported to the listener in doOnNext.
    }

    public PhotoAddedConsumer(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
