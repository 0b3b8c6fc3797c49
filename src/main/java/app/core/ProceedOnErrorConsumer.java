/*
 * Ignores the throwable and sends the splash activity to the main screen. AdditionalInfoFragment
 * uses it so that a failed ban-reason request still lets the user in.
 */
package app.core;

import pl.privozo.sympatia.SplashScreenActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProceedOnErrorConsumer implements Consumer {
    public final SplashScreenActivity activity;

    public ProceedOnErrorConsumer(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        SplashScreenActivity activity = this.activity;
        Throwable error = (Throwable) o;
        activity.goToMain();
    }
}
