package app.update;

import android.content.Context;

import app.prefs.UpdaterPrefs;
import app.remoteconfig.RemoteConfigManager;

/**
 * Decides from remote config whether an update prompt is due.
 */
public class UpdateChecker {
    public final UpdaterPrefs prefs;

    public UpdateChecker(Context context) {
        prefs = new UpdaterPrefs(context);
    }

    // 520230209L is the installed version code, compared against the remote minimum
    public boolean softUpdateNeeded() {
        return 520230209L < RemoteConfigManager.getInstance().getLong("android_soft_update_min_version");
    }

    public boolean hardUpdateNeeded() {
        return 520230209L < RemoteConfigManager.getInstance().getLong("android_hard_update_min_version");
    }

    // a soft update popup is shown again only after 48 hours
    public boolean shouldShowUpdateNeededDialog() {
        // This parses as hard || (soft && elapsed). A hard update always shows the prompt. If no
        // time is stored the default is 0, so the elapsed check passes.
        return this.hardUpdateNeeded() || this.softUpdateNeeded() && System.currentTimeMillis() - this.prefs.lastPopupShownTime().getOr(0L) > 172800000L;
    }
}
