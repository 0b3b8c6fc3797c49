package app.core.common.main.login;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.main.authorization.LoginActivity;

/**
 * The tokens are stored by the login request itself. This remembers the login for the next visit,
 * loads the session data (the main screen needs the account's name, as after the web login),
 * closes the progress dialog and goes on through the fingerprint check.
 */
public final class LoginSuccessConsumer implements Consumer<AuthResponseData> {
    public final LoginActivity activity;

    public LoginSuccessConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AuthResponseData authResponseData) {
        activity.tracker.username().put(activity.email);
        activity.reactiveRequestFactory.getSessionData().subscribe(response -> {
            activity.userStatusManager.parseResponse(response);
            activity.loadingDialog.dismissAllowingStateLoss();
            activity.startFingerprintLogin();
        }, new LoginErrorConsumer(activity));
    }
}
