/*
 * Reports a failed withdrawal to the view with code 0 and the stored picture. It then clears
 * galleryPictureInfo whether or not a view is attached.
 */
package app.profile.editphotos;

import app.profile.city.suggester.EditPhotosView;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class ResignMainPhotoFailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public ResignMainPhotoFailConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        if(presenter.hasView()) {
            EditPhotosView view = presenter.getView();
            // Code 0 separates this path from the -2 error code that ResignMainPhotoConsumer
            // passes.
            view.onResignPhotoFromMainModerationFail(0, presenter.galleryPictureInfo);
        }

        presenter.galleryPictureInfo = null;
    }
}
