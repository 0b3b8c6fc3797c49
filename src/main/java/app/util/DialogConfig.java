package app.util;

import android.content.Context;

import app.prefs.RemoteDialogsPrefs;
import app.remoteconfig.RemoteConfigManager;
import pl.privozo.sympatia.userstatus.UserStatusManager;

/**
 * The remote-config keys of the remote dialog and the preferences that count its showings; the
 * debug variant reads keys with a "_debug" suffix and keeps its own preferences.
 */
public final class DialogConfig {
    public final Context context;
    public final UserStatusManager userStatusManager;
    public final RemoteDialogsPrefs prefs;
    public final String idKey;
    public final String delayKey;
    public final String minVersionKey;
    public final String periodKey;
    public final String screenKey;
    public final String userTypeKey;
    public final String genderKey;
    public final String premiumContentKey;
    public final String nonPremiumContentKey;

    public DialogConfig(Context context, UserStatusManager userStatusManager, boolean debug) {
        this.context = context;
        this.userStatusManager = userStatusManager;
        this.prefs = new RemoteDialogsPrefs(context, debug);
        String suffix = debug ? "_debug" : "";
        idKey = "android_remote_dialog_id" + suffix;
        delayKey = "android_remote_dialog_delay" + suffix;
        minVersionKey = "android_remote_dialog_min_version" + suffix;
        periodKey = "android_remote_dialog_period" + suffix;
        screenKey = "android_remote_dialog_screen" + suffix;
        userTypeKey = "android_remote_dialog_user_type" + suffix;
        genderKey = "android_remote_dialog_gender" + suffix;
        premiumContentKey = "android_remote_dialog_premium_content" + suffix;
        nonPremiumContentKey = "android_remote_dialog_non_premium_content" + suffix;
    }

    /** Marks the dialog now configured as shown, so it is not offered again. */
    public void neverShowAgain() {
        prefs.lastShownDialogId().put(RemoteConfigManager.getInstance().getLong(idKey));
    }
}
