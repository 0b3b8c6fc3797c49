package app.registration.presenter;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import app.picker.mvp.BasePresenter;
import app.picker.mvp.PickerView;
import app.settings.password.PasswordChecker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import pl.privozo.sympatia.R;

/**
 * Shared state of the registration step presenters: the checked username, the password rules and
 * the picked place (country, region and city, each by name and id).
 */
public abstract class BaseRegistrationPresenter<T extends PickerView> extends BasePresenter<T> {
    public String username, lastUsername;
    public Integer usernameError, passwordError;
    public String countryName, countryId, regionName, regionId, cityName, cityId;
    public PasswordChecker passwordEvaluator = new PasswordChecker();
    public Disposable emailSubscription, usernameSubscription;

    public BaseRegistrationPresenter(T view) {
        super(view);
    }

    /**
     * Server error codes of the exists checks as string resources: -70 name taken, -71 e-mail
     * taken, -75 limit reached.
     */
    public int toErrorMessage(int code) {
        switch (code) {
            case -70:
                return R.string.settings_error_username_exists;
            case -71:
                return R.string.registration_email_exists;
            case -75:
                return R.string.settings_error_username_limit_reached;
            default:
                return R.string.registration_undifined_error;
        }
    }

    /**
     * Checks the name after the given delay, first locally, then with the server; the result
     * goes to UsernameSuggestionsHandler.
     */
    public void validateUsername(String name, long delayMillis) {
        lastUsername = name;
        if (usernameSubscription != null) {
            usernameSubscription.dispose();
        }
        int localError = TextUtils.isEmpty(name) ? R.string.settings_enter_username : 0;
        usernameSubscription = Single.timer(delayMillis, TimeUnit.MILLISECONDS)
                .map(tick -> new ValidationResult(name, localError, null))
                .flatMap(new UsernameExistsChecker(this, name))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UsernameSuggestionsHandler(this), new UnexpectedErrorHandler(this));
        disposables.add(usernameSubscription);
    }
}
