/*
 * Error consumer that forwards a failed upload step's message to the uploader's progress listener,
 * if one is set.
 */
package app.profile.gallery.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.UploadProgressListener;

public final class UploadFailureConsumer implements Consumer {
    public final PhotoUploader uploader;

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        UploadProgressListener listener = this.uploader.progressListener;
        if (listener != null) {
            // getMessage() may be null, and it is passed on as it is.
            listener.fail(throwable.getMessage());
        }
    }

    public UploadFailureConsumer(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
