/*
 * On a failed upload, deletes the picture file if it was meant to replace an existing photo. It
 * then resets the static currentUpload and reports an unexpected error; the emitted error itself
 * is not used.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class UploadErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public UploadErrorConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {

        EditPhotosPresenter.GalleryPictureForUploadInfo pictureForUpload = presenter.pictureForUpload;
        if (pictureForUpload != null && pictureForUpload.replaceExisting) {
            presenter.deleteFile(pictureForUpload.pictureFile);
            // pictureForUpload is cleared only in the replace case; otherwise it keeps the last
            // picture.
            presenter.pictureForUpload = null;
        }

        // currentUpload is static, so resetting it affects every presenter instance.
        EditPhotosPresenterImpl.currentUpload = null;
        presenter.unexpectedError(null, null);
    }
}
