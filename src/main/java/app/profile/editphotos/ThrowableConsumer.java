/*
 * Routes a stream error to handleSetAsMainPhotoFail, the same handler EditUserPhotoConsumer uses
 * for an unsuccessful reply.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class ThrowableConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public ThrowableConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        presenter.handleSetAsMainPhotoFail(throwable);
    }
}
