/*
 * Sets the activity's privacy wrapper from the "android_enabled_dlprivacy" remote-config value. It
 * then initialises Analytics with that wrapper, passing false as the second argument, and
 * continues the splash tasks.
 */
package app.core;

import app.analytics.Analytics;
import app.remoteconfig.RemoteConfigManager;
import pl.privozo.sympatia.SplashScreenActivity;
import pl.privozo.sympatia.SympatiaApplication;
import io.reactivex.rxjava3.functions.Consumer;

public final class PrivacySettingConsumer implements Consumer {
    public final SplashScreenActivity activity;

    public final RemoteConfigManager settings;

    public PrivacySettingConsumer(SplashScreenActivity activity, RemoteConfigManager settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void accept(Object o) {
        SplashScreenActivity activity = this.activity;
        RemoteConfigManager settings = this.settings;
        Boolean result = (Boolean) o;
        // This must be set before Analytics.init, which receives this same privacyWrapper.
        activity.privacyWrapper.consentRequired = settings.getBoolean("android_enabled_dlprivacy");
        Analytics.init(SympatiaApplication.instance, false, activity.privacyWrapper);
        // This is called last, so the remaining tasks start only after Analytics.init has
        // returned.
        activity.proceedWithTasks();
    }
}
