/*
 * Consumer that tells the uploader's progress listener, if one is set, that the upload succeeded,
 * along with whether it was the main photo.
 */
package app.profile.gallery.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.UploadProgressListener;

public final class UploadSuccessConsumer implements Consumer {
    public final PhotoUploader uploader;

    @Override
    public final void accept(Object value) {
        // The flag is read when the success arrives, so a change made to it before then is what
        // gets reported.
        boolean isMainPhoto = this.uploader.isMainPhoto;
        UploadProgressListener listener = this.uploader.progressListener;
        if (listener != null) {
            listener.success(isMainPhoto);
        }
    }

    public UploadSuccessConsumer(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
