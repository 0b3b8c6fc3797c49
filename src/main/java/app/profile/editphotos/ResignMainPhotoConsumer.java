/*
 * Handles the reply to withdrawing a photo from main-photo moderation. A successful result
 * notifies the view with the stored galleryPictureInfo. An error with code -2 is reported to the
 * view as a failure carrying that code and picture. Any other reply goes to error validation, and
 * galleryPictureInfo is cleared afterwards in every case.
 */
package app.profile.editphotos;

import app.util.PhotoResponses;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class ResignMainPhotoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public ResignMainPhotoConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Response response = (Responses.EmptyResponse) value;
        if(presenter.hasView()) {
            if(response != null && response.getResult() != null && response.getResult().isSuccess()) {
                presenter.getView().onResignPhotoFromMainModerationSuccess(presenter.galleryPictureInfo);
            } else if(response != null && response.getError() != null && response.getError().getCode() == -2) {
                presenter.context.getString(R.string.uxgallery_resign_main_photo_cannot_do);
                presenter.getView().onResignPhotoFromMainModerationFail(response.getError().getCode(), presenter.galleryPictureInfo);
            } else {
                PhotoResponses.validateDialogError(response);
            }
        }

        // Cleared even without a view, so the picture set by ResignPhotoInfoConsumer serves a
        // single reply.
        presenter.galleryPictureInfo = null;
    }
}
