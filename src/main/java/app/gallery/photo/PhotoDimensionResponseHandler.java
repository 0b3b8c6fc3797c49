/*
 * Handles the photo-dimension response for PhotoModerationFragment. On success it stores the
 * dimensions and chains a request for the original-size photo, handled by
 * OriginalDimensionsSuccessHandler and OriginalDimensionsErrorHandler.
 */
package app.gallery.photo;

import pl.privozo.sympatia.api.model.ImageDimension;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.response.Responses;
import app.util.PhotoResponses;

public final class PhotoDimensionResponseHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final PhotoModerationFragment photoFragment;

    public PhotoDimensionResponseHandler(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public final void accept(Object response) {
        PhotoModerationFragment photoModerationFragment = this.photoFragment;
        Responses.PhotoDimension photoDimension = (Responses.PhotoDimension) response;
        String tag = PhotoModerationFragment.TAG;
        // Responses that arrive after the fragment is removed or detached are ignored.
        if (photoModerationFragment.isAdded() && !photoModerationFragment.isDetached()) {
            // A response carrying an error goes to validateDialogError; a null response, or one
            // without a successful result, goes to onOriginalDimensionsError.
            if (photoDimension == null || photoDimension.getError() == null) {
                boolean success = false;
                if (photoDimension != null && photoDimension.getResult() != null && photoDimension.getResult().isSuccess()) {
                    success = true;
                }
                if (success) {
                    if (photoModerationFragment.listener != null) {
                        // The dimensions are stored on the fragment before the request so the
                        // success handler can pass them on; with no listener a success does
                        // nothing.
                        photoModerationFragment.originalDimensions = (ImageDimension) photoDimension.getResult().getData();
                        ImagePropertiesBuilder.ImagePropertyMap createProperty = ImagePropertiesBuilder.build().size(photoModerationFragment.originalDimensions.getWidth(), photoModerationFragment.originalDimensions.getHeight()).createProperty();
                        // The subscription is added to the fragment's disposables.
                        photoModerationFragment.disposables.add(photoModerationFragment.reactiveRequestFactory.getGetEditProfilePhoto(createProperty, false).subscribe(new OriginalDimensionsSuccessHandler(photoModerationFragment), new OriginalDimensionsErrorHandler(photoModerationFragment)));
                        return;
                    }
                    return;
                }
                photoModerationFragment.onOriginalDimensionsError(new Exception("#handleOrigDimensResponse: photoDimension response is null"));
                return;
            }
            PhotoResponses.validateDialogError(photoDimension);
        }
    }
}
