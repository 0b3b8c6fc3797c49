/*
 * Stateless error consumer that logs session data load failures as warnings under
 * NavigationBaseActivity's tag.
 */
package app.navigation.session;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.main.menu.NavigationBaseActivity;

public final class SessionLoadErrorLogger implements Consumer<Throwable> {

    /**
     * Holds no state, so this one instance can serve every subscription.
     */
    public static final SessionLoadErrorLogger INSTANCE = new SessionLoadErrorLogger();

    @Override
    public final void accept(final Throwable t) {
        Log.w(NavigationBaseActivity.TAG, "Failed to load session data", t);
    }

}
