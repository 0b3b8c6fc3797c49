/*
 * Replaces the presenter's selected pictures with the captured photo list whenever the stream
 * emits, and ignores the emitted value.
 */
package app.profile.editphotos;

import java.util.ArrayList;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class ClearPhotoListConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;
    public final ArrayList photos;

    public ClearPhotoListConsumer(EditPhotosPresenterImpl presenter, ArrayList photos) {
        this.presenter = presenter;
        this.photos = photos;
    }

    @Override
    public final void accept(Object value) {
        // Clearing and refilling keeps the same list object, so anything else holding
        // selectedPictures sees the new contents.
        presenter.selectedPictures.clear();
        presenter.selectedPictures.addAll(photos);
    }
}
