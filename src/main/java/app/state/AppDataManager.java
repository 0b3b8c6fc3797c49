/*
 * Lazily creates one AppDataManager bound to the application context and fills the inherited
 * AppDataCleaner fields so clean() can run. Five preference stores come from the application
 * context, and the token and cached user-status managers come from their own singletons. The
 * remaining preference fields stay null for clean() to create. PhotoRejectionManager's singleton
 * is also initialised here and its result discarded.
 */
package app.state;

import android.content.Context;

import photo.rejection.PhotoRejectionManager;
import app.prefs.SympatiaPrefs;
import app.prefs.FirstUsingAppPrefs;
import app.prefs.RatingPrefs;
import app.prefs.UsersFeedFilterPrefs;
import app.registration.storage.RegistrationResultsStorage;
import app.userstatus.CachedUserStatusManager;

import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.api.TokenManager_;

public final class AppDataManager extends AppDataCleaner {

    public static AppDataManager instance;
    public Context appContext;

    public static AppDataManager getInstance_(Context context) {
        if (instance == null) {
            // The current view notifier is swapped for null during setup and restored afterwards,
            // so nothing built here attaches to it.
            OnViewChangedNotifier original_notifier = OnViewChangedNotifier.replaceNotifier(null);

            AppDataManager instance = new AppDataManager(context.getApplicationContext());
            // The static is set before the fields are filled, so a reentrant getInstance_ call
            // during setup receives this partly built instance.
            AppDataManager.instance = instance;

            instance.mainCache = new UsersFeedFilterPrefs(instance.appContext);
            instance.messageCache = new RegistrationResultsStorage(instance.appContext);
            instance.photoCache = new SympatiaPrefs(instance.appContext);
            instance.chatCache = new RatingPrefs(instance.appContext);
            instance.profileCache = new FirstUsingAppPrefs(instance.appContext);

            instance.tokenManager = TokenManager_.getInstance_(instance.appContext);
            instance.userStatusManager = CachedUserStatusManager.getInstance_(instance.appContext);
            PhotoRejectionManager.getInstance_(instance.appContext);

            instance.context = instance.appContext;
            OnViewChangedNotifier.replaceNotifier(original_notifier);
        }

        return instance;
    }

    public AppDataManager(Context appContext) {
        this.appContext = appContext;
    }
}
