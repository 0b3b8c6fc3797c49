/*
 * Completes a successful picture deletion without inspecting the emitted value. It tells the view
 * which pictures were removed and shows a message whose wording depends on the count. It then
 * clears the pending request and starts a fresh selection.
 */
package app.profile.editphotos;

import java.util.ArrayList;

import app.profile.city.suggester.EditPhotosView;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class DeletePicturesSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public DeletePicturesSuccessConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        if(presenter.hasView()) {
            EditPhotosView view = presenter.getView();
            int messageRes;
            // A single picture gives the singular message; zero or several give the plural one.
            if(presenter.selectedPictures.size() == 1) {
                messageRes = R.string.uxgallery_toast_msg_photo_has_been_deleted;
            } else {
                messageRes = R.string.uxgallery_toast_msg_photos_has_been_deleted;
            }

            view.onDeletePicturesSuccess(presenter.selectedPictures);
            if(presenter.context != null) {
                view.showSnackBarMessage(messageRes, false);
            }
        }

        presenter.deletePicturesRequest = null;
        // Assigning a new list, rather than clearing the old one, leaves the list passed to
        // onDeletePicturesSuccess with its contents.
        presenter.selectedPictures = new ArrayList<>();
    }
}
