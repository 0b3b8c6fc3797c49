/*
 * Copies the main photo from a get-main-photo response onto the presenter.
 */
package app.registration.post.presenter;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import io.reactivex.rxjava3.functions.Consumer;

public final class MainPhotoConsumer
implements Consumer {
    public final MainPhotoPresenter presenter;

    public MainPhotoConsumer(MainPhotoPresenter mainPhotoPresenter) {
        this.presenter = mainPhotoPresenter;
    }

    @Override
    public final void accept(Object object) {
        Response response = (Responses.GetMyMainPhotoResponse) object;
        // Only the data flag is checked. Without data the presenter's earlier mainPhoto stays
        // unchanged, and an error flag is not reported here.
        if (response.hasData()) {
            this.presenter.mainPhoto = (Photo) response.getData();
        }
    }
}
