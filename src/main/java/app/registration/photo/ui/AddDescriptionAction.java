/*
 * Rx Action that, when run, goes from the photo step presenter to its fragment and opens the
 * add-description screen on the host activity. It works only with the exact concrete types named
 * in the casts.
 */
package app.registration.photo.ui;

import io.reactivex.rxjava3.functions.Action;

import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;
import app.registration.post.contract.PhotoStepView;
import app.registration.post.presenter.PhotoStepPresenter;

public final class AddDescriptionAction implements Action {
    public final PhotoStepView presenter;

    public AddDescriptionAction(PhotoStepView photoStepView) {
        this.presenter = photoStepView;
    }

    @Override
    public final void run() {
        PhotoStepView photoStepView = this.presenter;
        ((PostRegistrationActivity)((BaseAddPhotoFragment)((PhotoStepPresenter)photoStepView).view).getHostActivity()).showAddDescription();
    }
}
