/*
 * Wipes user-specific state: token data, user-status settings, every notification database table,
 * shown and pending push notifications, temp folders, a set of preference stores, the WebView
 * cache, sticky events on the default EventBus and three holders, the visited-me widget and two
 * analytics user properties. The stores and managers are public fields that a subclass or caller
 * fills before clean() runs. context, tokenManager and userStatusManager must be set. Preference
 * fields left null are created on demand.
 */
package app.state;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import app.analytics.firebase.FirebaseTracker;
import app.chat.ui.OpenMailHintPreferences;
import app.shared.instances.SynchronizedInstanceHolder;
import app.shared.instances.SharedInstanceHolderD;
import app.shared.instances.SharedInstanceHolderA;
import app.notifications.push.ManagerFactory;
import app.notifications.push.PushNotificationHandler;
import app.prefs2.DefaultSharedPreferences;
import app.prefs2.PaymentsPreferences;
import app.prefs.SympatiaPrefs;
import app.prefs.FirstUsingAppPrefs;
import app.prefs.RatingPrefs;
import app.prefs.UsersFeedFilterPrefs;
import app.registration.storage.RegistrationResultsStorage;
import app.util.FileUtils;
import app.util.Marker;
import app.widget.visitedme.VisitedMeWidgetUpdater;

import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.notifications.orm.NotificationDbHelper;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class AppDataCleaner implements Marker {

    public static final String TAG = AppDataCleaner.class.getSimpleName();

    public Context context;
    public UsersFeedFilterPrefs mainCache;
    public RegistrationResultsStorage messageCache;
    public SympatiaPrefs photoCache;
    public RatingPrefs chatCache;
    public PaymentsPreferences searchCache;
    public FirstUsingAppPrefs profileCache;
    public OpenMailHintPreferences settingsCache;
    public DefaultSharedPreferences webCache;
    public TokenManager tokenManager;
    public UserStatusManager userStatusManager;
    
    public void clean() {
        tokenManager.clearData();
        userStatusManager.settings.clear();

        // A table that fails to clear only logs a warning and the loop moves on, so one bad table
        // does not stop the rest of the wipe.
        NotificationDbHelper dbHelper = NotificationDbHelper.getHelper(context);
        for (Class<?> tableClass : NotificationDbHelper.entityClasses) {
            try {
                TableUtils.clearTable(dbHelper.getConnectionSource(), tableClass);
            } catch (SQLException e) {
                Log.w(NotificationDbHelper.tag, String.format("Failed to clean db table %s", tableClass.getSimpleName()));
            }
        }
        // Closed only after the loop, because every clearTable call uses this helper's connection
        // source.
        dbHelper.close();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        PushNotificationHandler notificationHandler = ManagerFactory.getManager();
        // Clearing under the list's own monitor keeps other threads from seeing it half-emptied.
        // notifyAll wakes any thread waiting on the list and must hold that monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (notificationHandler.pendingNotifications) {
            notificationHandler.pendingNotifications.clear();
            notificationHandler.pendingNotifications.notifyAll();
        }

        FileUtils.clearTempFolders(context);

        // Fields nobody injected (AppDataManager never sets webCache, searchCache or
        // settingsCache) are built from SympatiaApplication.instance rather than context, so that
        // instance must already exist.
        if(webCache == null){webCache = new DefaultSharedPreferences(SympatiaApplication.instance);}
        if(mainCache == null){mainCache = new UsersFeedFilterPrefs(SympatiaApplication.instance);}
        if(messageCache == null){messageCache = new RegistrationResultsStorage(SympatiaApplication.instance);}
        if(photoCache == null){photoCache = new SympatiaPrefs(SympatiaApplication.instance);}
        if(chatCache == null){chatCache = new RatingPrefs(SympatiaApplication.instance);}
        if(searchCache == null){searchCache = new PaymentsPreferences(SympatiaApplication.instance);}
        if(profileCache == null){profileCache = new FirstUsingAppPrefs(SympatiaApplication.instance);}
        if(settingsCache == null){settingsCache = new OpenMailHintPreferences(SympatiaApplication.instance);}

        // ### Clearing preferences ### //
        webCache.accessToken().remove();
        // Only the access, refresh and expiry token entries are removed from webCache and its
        // other keys stay, whereas each store below is cleared whole.
        webCache.refreshToken().remove();
        webCache.expiresDate().remove();
        mainCache.clear();
        messageCache.clear();
        photoCache.clear();
        chatCache.clear();
        searchCache.clear();
        profileCache.clear();
        settingsCache.clear();

        // ### Clearing webview cache ### //
        Log.v(TAG, "Cleaning pl.privozo.sympatia.webview cache");
        // A throwaway WebView exists only to call clearCache(true). That cache is per application
        // and the true flag also deletes disk files.
        new WebView(context).clearCache(true);
        
        // ### Clearing event bus ### //
        EventBus.getDefault().removeAllStickyEvents();
        // Each holder keeps its own sticky events apart from the default bus, so each is cleared
        // separately.
        SharedInstanceHolderD.getInstance().removeAllStickyEvents();
        SharedInstanceHolderA.getInstance().removeAllStickyEvents();
        SynchronizedInstanceHolder.getInstance().removeAllStickyEvents();

        // ### Refreshing widgets ### //
        VisitedMeWidgetUpdater.create().updateWidgets(context);

        // ### Analytics ### //
        FirebaseTracker.setPremium(null);
        // Passing null to setUserProperty removes the property instead of storing an empty value.
        FirebaseTracker.analytics.setUserProperty("gender", null);
    }

}
