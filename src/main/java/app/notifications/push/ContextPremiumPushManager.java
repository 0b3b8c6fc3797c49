/*
 * Binds a premium push manager to a context, stored both here and in the inherited appContext.
 */
package app.notifications.push;

import android.content.Context;

import app.userstatus.CachedUserStatusManager;

/**
 * {@link PremiumPushManager} bound to a given context.
 */
public final class ContextPremiumPushManager extends PremiumPushManager {
    public Context context;

    public ContextPremiumPushManager(Context context) {
        this.context = context;
        // Fetches the cached user-status instance; the result is not kept.
        CachedUserStatusManager.getInstance_(context);
        this.appContext = this.context;
    }
}
