/*
 * Handles the server reply to a photo deletion request. A reply counts as success only when it has
 * no error and a successful result. On success the view receives the selected pictures and, when a
 * context exists, a singular or plural snackbar message. Any other reply goes to error validation
 * and then to handleDeletePicturesFail. deletePicturesRequest is cleared in every case, even
 * without a view.
 */
package app.profile.editphotos;

import app.profile.city.suggester.EditPhotosView;
import app.util.PhotoResponses;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class DeletePhotosConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public DeletePhotosConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Response response = (Responses.EmptyResponse) value;
        int messageRes;

        if(this.presenter.hasView()) {
            EditPhotosView view = this.presenter.getView();
            boolean isSuccess = false;
            if(response != null && response.getError() == null && response.getResult() != null) {
                if(response.getResult().isSuccess()) {
                    isSuccess = true;
                }
            }

            if(isSuccess) {
                // Exactly one selected picture picks the singular message; zero or several pick
                // the plural one.
                if(this.presenter.selectedPictures.size() == 1) {
                    messageRes = R.string.uxgallery_toast_msg_photo_has_been_deleted;
                } else {
                    messageRes = R.string.uxgallery_toast_msg_photos_has_been_deleted;
                }

                view.onDeletePicturesSuccess(this.presenter.selectedPictures);
                if(this.presenter.context != null) {
                    view.showSnackBarMessage(messageRes, false);
                }
            } else {
                PhotoResponses.validateDialogError(response);
                Exception ex = new Exception("One (or more photos) could not been deleted (normal approach using API method deleteUserPhotos).");
                this.presenter.handleDeletePicturesFail(ex);
            }
        }

        // Runs whether or not a view is attached, so the next deletion request starts from a
        // cleared field.
        this.presenter.deletePicturesRequest = null;
    }
}
