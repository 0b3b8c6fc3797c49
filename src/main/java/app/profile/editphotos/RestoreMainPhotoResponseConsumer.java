/*
 * Handles the reply to restoring a main photo using the info stored by MainPhotoInfoConsumer. A
 * successful result and an error with code -2 are handled the same way: restoreMainPhoto is called
 * with the stored info, and the view gets the acknowledgement and success callbacks only if that
 * call returns false. Other error replies go to validation. restoreMainPhotoInfo is cleared at the
 * end in every case, so it serves one reply.
 */
package app.profile.editphotos;

import app.util.PhotoResponses;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class RestoreMainPhotoResponseConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public RestoreMainPhotoResponseConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Response response = (Responses.EmptyResponse) value;
        if(presenter.hasView()) {
            if(response != null && response.getResult() != null && response.getResult().isSuccess()) {
                // A true return from restoreMainPhoto skips both view callbacks in this branch.
                if(!presenter.restoreMainPhoto(presenter.restoreMainPhotoInfo)) {
                    if(presenter.restoreMainPhotoInfo.isAcknowledgeLocalRejection()) {
                        presenter.getView().setMainPhotoRejectionAcknowledge(presenter.restoreMainPhotoInfo.getMd5(), true);
                    }

                    presenter.getView().onRestoreMainPhotoSuccess();
                }
            } else if(response != null && response.getError() != null && response.getError().getCode() == -2) {
                if(!presenter.restoreMainPhoto(presenter.restoreMainPhotoInfo)) {
                    if(presenter.restoreMainPhotoInfo.isAcknowledgeLocalRejection()) {
                        presenter.getView().setMainPhotoRejectionAcknowledge(presenter.restoreMainPhotoInfo.getMd5(), true);
                    }

                    presenter.getView().onRestoreMainPhotoSuccess();
                }
            } else if(response != null && response.getError() != null) {
                PhotoResponses.validateDialogError(response);
            }
        }

        // Cleared even when no view is attached.
        presenter.restoreMainPhotoInfo = null;
    }
}
