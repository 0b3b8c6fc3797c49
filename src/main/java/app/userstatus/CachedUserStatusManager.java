/*
 * Lazily built process-wide UserStatusManager. The first call to getInstance_ creates it on the
 * application context and gives it a UserStatusFields preferences helper as its settings. Later
 * calls return that same object and ignore their context argument.
 */
package app.userstatus;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;

import pl.privozo.sympatia.userstatus.UserStatusManager;

public final class CachedUserStatusManager extends UserStatusManager {
    public static CachedUserStatusManager instance;
    public Context context_;

    public CachedUserStatusManager(Context context) {
        this.context_ = context;
    }

    public static CachedUserStatusManager getInstance_(Context context) {
        if (instance == null) {
            // Detach the current notifier while the singleton is being built
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context keeps the singleton from holding an activity.
            CachedUserStatusManager cachedUserStatusManager = new CachedUserStatusManager(context.getApplicationContext());
            instance = cachedUserStatusManager;
            cachedUserStatusManager.settings = new UserStatusFields(cachedUserStatusManager.context_);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }
}
