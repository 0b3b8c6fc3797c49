package app.profile.gallery.listeners;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Supplying an error handler keeps RxJava from raising OnErrorNotImplementedException for this
 * subscription.
 */
public final class UploadIgnoredErrorConsumer implements Consumer {
    public final PhotoUploader uploader;

    @Override
    public final void accept(Object throwable) {
        // Errors are already reported to the listener in doOnError.
    }

    public UploadIgnoredErrorConsumer(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
