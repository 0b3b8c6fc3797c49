/*
 * Tells the view that uploading photos failed, then clears uploadStatusRequest even when no view
 * is attached.
 */
package app.profile.editphotos;

import app.profile.city.suggester.EditPhotosView;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class UploadFailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public UploadFailConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        if(presenter.hasView()) {
            EditPhotosView view = presenter.getView();
            view.uploadOfPhotosFailed();
        }

        presenter.uploadStatusRequest = null;
    }
}
