package app.registration.presenter;

import android.app.Activity;
import android.content.Intent;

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
    public final void accept(Object value) {
        Responses.RegisterResponse response = (Responses.RegisterResponse) value;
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
        builder.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        builder.start();
        activity.finish();
    }
}
