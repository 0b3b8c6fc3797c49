/*
 * Error consumer that casts the error to Throwable and forwards it to onOriginalDimensionsError,
 * the same path PhotoDimensionResponseHandler takes for null or unsuccessful responses.
 */
package app.gallery.photo;

public final class PhotoErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final PhotoModerationFragment photoFragment;

    public PhotoErrorHandler(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public final void accept(Object error) {
        PhotoModerationFragment photoModerationFragment = this.photoFragment;
        String tag = PhotoModerationFragment.TAG;
        photoModerationFragment.onOriginalDimensionsError((Throwable) error);
    }
}
