package app.core.common.main.login;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.main.authorization.LoginActivity;

/**
 * A refused login (wrong e-mail or password) or a failed request: the progress dialog closes and
 * the error label shows.
 */
public final class LoginErrorConsumer implements Consumer<Throwable> {
    public final LoginActivity activity;

    public LoginErrorConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        activity.loadingDialog.dismissAllowingStateLoss();
        activity.errorLabel.setVisibility(View.VISIBLE);
    }
}
