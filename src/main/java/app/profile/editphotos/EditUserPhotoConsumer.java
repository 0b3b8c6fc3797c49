/*
 * Handles the reply to setting a photo as main. A successful result notifies the view; anything
 * else, including a null reply, goes to handleSetAsMainPhotoFail with a generated exception.
 * setAsMainPhotoRequest is cleared afterwards whether or not a view is attached.
 */
package app.profile.editphotos;

import app.profile.city.suggester.EditPhotosView;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class EditUserPhotoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public EditUserPhotoConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Response response = (Responses.EmptyResponse) value;
        if(presenter.hasView()) {
            EditPhotosView view = presenter.getView();
            // getError is not checked here, so a successful result alone counts as success.
            if(response != null && response.getResult() != null && response.getResult().isSuccess()) {
                view.onEditUserPhotoSuccess();
            } else {
                presenter.handleSetAsMainPhotoFail(new Exception("custom Exception: response is either null, its Result object is null or Result#isSuccess is false."));
            }
        }

        presenter.setAsMainPhotoRequest = null;
    }
}
