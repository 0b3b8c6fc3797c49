/*
 * Presenter that requests the user's main photo each time it starts; MainPhotoConsumer stores the
 * result in mainPhoto.
 */
package app.registration.post.presenter;

import app.picker.mvp.Presenter;
import app.registration.post.contract.EmptyStepView;
import pl.privozo.sympatia.api.model.Photo;

public class MainPhotoPresenter
extends PostRegistrationPresenter<EmptyStepView>
implements Presenter {
    public Photo mainPhoto;

    public MainPhotoPresenter(EmptyStepView emptyStepView) {
        super(emptyStepView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no null check here, so every start sends a new request. Failures go to onError.
        this.disposables.add(this.requestFactory.getMainPhoto2().subscribe(new MainPhotoConsumer(this), this::onError));
    }
}
