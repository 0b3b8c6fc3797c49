/*
 * Handles an empty-body response for the main-photo presenter. On success it replaces the
 * post-registration container with a new AddPhotoFragment using fade-in and fade-out animations.
 */
package app.registration.post.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.registration.photo.ui.AddPhotoFragment;
import app.registration.photo.ui.PhotoAddedBaseFragment;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class RegistrationStepConsumer
implements Consumer {
    public final MainPhotoPresenter presenter;

    public RegistrationStepConsumer(MainPhotoPresenter mainPhotoPresenter) {
        this.presenter = mainPhotoPresenter;
    }

    @Override
    public final void accept(Object object) {
        Response response = (Responses.EmptyResponse) object;
        // On error nothing happens: no message is shown and the current screen stays in place.
        if (!response.hasError()) {
            // The presenter's view must be a PhotoAddedBaseFragment hosted by
            // PostRegistrationActivity. The activity's fragment manager is used so that the whole
            // container is swapped, not a child fragment.
            FragmentTransaction transaction = ((PostRegistrationActivity) ((PhotoAddedBaseFragment) this.presenter.view).getHostActivity())
                    .getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            org.androidannotations.api.builder.FragmentBuilder builder = new AddPhotoFragment.Builder();
            Fragment fragment = new AddPhotoFragment();
            // Nothing is added to the builder's argument bundle here; it is only attached to the
            // new fragment.
            fragment.setArguments(builder.args());
            transaction.replace(R.id.container, fragment).commit();
        }
    }
}
