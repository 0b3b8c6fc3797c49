/*
 * Routes a stream error to handleDeletePicturesFail, so a failed deletion request ends in the same
 * handler as an unsuccessful deletion reply.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class PresenterErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public PresenterErrorConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // The cast expects a Throwable, as an RxJava error callback delivers; any other value
        // throws ClassCastException.
        Throwable throwable = (Throwable) value;
        presenter.handleDeletePicturesFail(throwable);
    }
}
