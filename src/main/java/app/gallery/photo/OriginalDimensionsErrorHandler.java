/*
 * Error consumer for the original-photo request. It casts the error to Throwable, wraps it in a
 * new Exception with a fixed message and logs it to analytics, with no change to the UI.
 */
package app.gallery.photo;

import app.analytics.Analytics;

public final class OriginalDimensionsErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final PhotoModerationFragment photoFragment;

    public OriginalDimensionsErrorHandler(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public final void accept(Object error) {
        String tag = PhotoModerationFragment.TAG;
        Analytics.logException(new Exception("failed to resolve image url path for original photo dimensions.", (Throwable) error));
    }
}
