package app.core.common.main.login;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.FingerprintHelper;
import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.main.authorization.LoginActivity;
import pl.privozo.sympatia.utils.NoOpPositiveAction;
import pl.privozo.sympatia.utils.NoOpNegativeAction;

/**
 * After a login: where fingerprint login can be used and is not on yet, it is offered first; then
 * the main screen opens in place of the login screens.
 */
public final class FingerprintCheckCallback implements Function1<Boolean, Unit> {
    public final LoginActivity activity;

    public FingerprintCheckCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean available) {
        activity.fingerprintPending = false;
        Function0<Unit> proceed = () -> {
            ActivityCompat.finishAffinity(activity);
            new MainActivity_.MainActivityBuilder(activity).trackFullPage(false).shouldCheckIfTokenExpire(false).start();
            return Unit.INSTANCE;
        };
        if (available && !activity.userStatusManager.isFingerprintEnabled()) {
            FingerprintHelper.showAskDialog(activity, NoOpPositiveAction.INSTANCE, NoOpNegativeAction.INSTANCE, proceed).show();
        } else {
            proceed.invoke();
        }
        return Unit.INSTANCE;
    }
}
