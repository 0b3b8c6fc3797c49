/*
 * Error end of the photo upload chain: completes progress so its observers stop, then forwards the
 * failure unchanged as messageSubject's terminal error.
 */
package app.chat.photoupload;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorConsumer<T> implements Consumer {
    public final PhotoUploadSession session;

    public UploadErrorConsumer(PhotoUploadSession photoUploadSession) {
        this.session = photoUploadSession;
    }

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        PhotoUploadSession photoUploadSession = this.session;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // Failures from any step reach this point, including the IllegalStateException thrown by
        // UploadPhotoMapper for an error response.
        photoUploadSession.progressSubject.onComplete();
        photoUploadSession.messageSubject.onError(throwable);
    }
}
