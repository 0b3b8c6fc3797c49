/*
 * Stores the captured restore info on the presenter when the stream emits, ignoring the emitted
 * value. RestoreMainPhotoResponseConsumer and RestoreMainPhotoFailConsumer later read or clear
 * restoreMainPhotoInfo.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class MainPhotoInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;
    public final EditPhotosPresenterImpl.RestoreMainPhotoInfo restoreInfo;

    public MainPhotoInfoConsumer(EditPhotosPresenterImpl presenter, EditPhotosPresenterImpl.RestoreMainPhotoInfo restoreInfo) {
        this.presenter = presenter;
        this.restoreInfo = restoreInfo;
    }

    @Override
    public final void accept(Object value) {
        presenter.restoreMainPhotoInfo = restoreInfo;
    }
}
