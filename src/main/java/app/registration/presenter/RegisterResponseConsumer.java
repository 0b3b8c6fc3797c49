package app.registration.presenter;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.SplashScreenActivity_;
import pl.privozo.sympatia.api.model.response.Responses;

/**
 * The account exists once the server answers without error (the token is stored on the way in);
 * the app then starts again from the splash screen, which leads to the e-mail confirmation.
 */
public final class RegisterResponseConsumer implements Consumer {
    public final RegistrationPresenter presenter;

    public RegisterResponseConsumer(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Responses.RegisterResponse response = (Responses.RegisterResponse) obj;
        if (presenter.view == null) {
            return;
        }
        if (response.hasError()) {
            presenter.view.showError(R.string.registration_undifined_error);
            return;
        }
        Activity activity = (Activity) presenter.view;
        SplashScreenActivity_.SplashScreenActivityBuilder builder = new SplashScreenActivity_.SplashScreenActivityBuilder(activity);
        builder.get().putExtra("afterRegistration", true);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        builder.get().setFlags(268468224);
        builder.start();
        activity.finish();
    }
}
