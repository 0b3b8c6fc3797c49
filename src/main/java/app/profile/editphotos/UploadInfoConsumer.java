/*
 * Records the captured picture as pictureForUpload when the stream emits. PhotoAddedConsumer and
 * UploadErrorConsumer later read it to advance its state or delete its file.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class UploadInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;
    public final EditPhotosPresenter.GalleryPictureForUploadInfo uploadInfo;

    public UploadInfoConsumer(EditPhotosPresenterImpl presenter, EditPhotosPresenter.GalleryPictureForUploadInfo uploadInfo) {
        this.presenter = presenter;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public final void accept(Object value) {
        presenter.pictureForUpload = uploadInfo;
    }
}
