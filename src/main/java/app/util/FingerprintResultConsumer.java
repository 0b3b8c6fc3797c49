package app.util;

import android.app.Activity;

import co.infinum.goldfinger.Goldfinger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

/**
 * Result of the fingerprint prompt at start: a recognised finger enters the app, an error (the
 * prompt cancelled, too many attempts) closes it; a finger not recognised lets the prompt go on.
 */
public final class FingerprintResultConsumer<T extends Goldfinger.Result> implements Consumer<T> {
    public final Function0<?> proceedToApp;
    public final Activity activity;

    public FingerprintResultConsumer(Function0<?> proceedToApp, Activity activity) {
        this.proceedToApp = proceedToApp;
        this.activity = activity;
    }

    @Override
    public void accept(T result) {
        if (result.type() == Goldfinger.Type.SUCCESS) {
            proceedToApp.invoke();
        } else if (result.type() == Goldfinger.Type.ERROR) {
            activity.finish();
        }
    }
}
