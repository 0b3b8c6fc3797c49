/*
 * On a failed restore, tells the view about both the failure and an unexpected error. It then
 * clears restoreMainPhotoInfo whether or not a view is attached.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class RestoreMainPhotoFailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public RestoreMainPhotoFailConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        if(presenter.hasView()) {
            presenter.getView().onRestoreMainPhotoFail(null);
            presenter.getView().unexpectedError();
        }

        presenter.restoreMainPhotoInfo = null;
    }
}
