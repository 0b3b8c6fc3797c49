/*
 * Handles a restore-main-photo request as a BiConsumer that receives either a reply or an error.
 * An error triggers unexpectedError. A successful result may first mark the local rejection as
 * acknowledged by md5, then notifies the view, and an error reply goes to validation. It uses its
 * own captured restore info and leaves presenter.restoreMainPhotoInfo untouched.
 */
package app.profile.editphotos;

import app.util.PhotoResponses;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class RestoreMainPhotoConsumer implements io.reactivex.rxjava3.functions.BiConsumer {
    public final EditPhotosPresenterImpl presenter;
    public final EditPhotosPresenterImpl.RestoreMainPhotoInfo restoreInfo;

    public RestoreMainPhotoConsumer(EditPhotosPresenterImpl presenter, EditPhotosPresenterImpl.RestoreMainPhotoInfo restoreInfo) {
        this.presenter = presenter;
        this.restoreInfo = restoreInfo;
    }

    @Override
    public final void accept(Object value, Object error) {
        Response response = (Responses.EmptyResponse) value;
        Throwable throwable = (Throwable) error;
        if(this.presenter.hasView()) {
            if(throwable != null) {
                this.presenter.unexpectedError(null, null);
            } else if(response != null && response.getResult() != null && response.getResult().isSuccess()) {
                if(this.restoreInfo.isAcknowledgeLocalRejection()) {
                    // The acknowledgement is set before onRestoreMainPhotoSuccess, so the view
                    // already has it when handling success.
                    this.presenter.getView().setMainPhotoRejectionAcknowledge(this.restoreInfo.getMd5(), true);
                }

                this.presenter.getView().onRestoreMainPhotoSuccess();
            } else if(response != null && response.getError() != null) {
                PhotoResponses.validateDialogError(response);
            }
        }
    }
}
