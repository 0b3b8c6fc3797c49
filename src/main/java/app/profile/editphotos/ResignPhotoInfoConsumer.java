/*
 * Stores the captured picture info in galleryPictureInfo when the stream emits, and ignores the
 * emitted value. ResignMainPhotoConsumer and ResignMainPhotoFailConsumer read it and then clear
 * it.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class ResignPhotoInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;
    public final EditPhotosPresenter.GalleryPictureInfo pictureInfo;

    public ResignPhotoInfoConsumer(EditPhotosPresenterImpl presenter, EditPhotosPresenter.GalleryPictureInfo pictureInfo) {
        this.presenter = presenter;
        this.pictureInfo = pictureInfo;
    }

    @Override
    public final void accept(Object value) {
        presenter.galleryPictureInfo = pictureInfo;
    }
}
