/*
 * Creates a single shared TokenManager on the application context and assigns its preferences
 * before calling init.
 */
package pl.privozo.sympatia.api;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;

import pl.privozo.sympatia.api.prefs.UserCredentialsPreferences_;

public final class TokenManager_
    extends TokenManager
{

    private Context context_;
    private Object rootFragment_;
    private static TokenManager_ instance_;

    private TokenManager_(Context context) {
        context_ = context;
    }

    private TokenManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static TokenManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The notifier is set to null while the instance is built and then restored.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new TokenManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The preferences must be assigned first, because init reads the saved token from them.
        userCredentialsPreferences = new UserCredentialsPreferences_(context_);
        init();
    }

}
