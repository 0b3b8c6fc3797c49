/*
 * Drives the visited-me home-screen widget. onReceive keeps each incoming broadcast in lastIntent
 * before the base class dispatches it, so onUpdate can read the error, no-visits and
 * refresh-finished extras from it. onUpdate picks login views or visit views depending on whether
 * a user name is cached, overlays the no-visits and loading states from those extras, and pushes
 * the result to every instance of the widget. Visit rows come from VisitedMeRemoteViewService
 * through the grid's remote adapter, and the refresh button sends a fresh update broadcast back to
 * this provider.
 */
package pl.privozo.sympatia.widget.visists;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import app.analytics.Analytics;
import app.prefs.WidgetPrefs;
import app.userstatus.CachedUserStatusManager;
import app.widget.visitedme.data.WidgetRefreshRunnable;

import java.util.ArrayList;

import pl.privozo.sympatia.MainActivity_;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.SplashScreenActivity_;
import pl.privozo.sympatia.analytics.ga.events.AnalyticsEvent;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class VisitedMeWidgetProvider extends AppWidgetProvider {

    public static final String TAG = VisitedMeWidgetProvider.class.getSimpleName();
    /**
     * Static, so it outlasts the separate provider objects the system creates per broadcast. It
     * lets logged-out updates notify the grid data change once, and a logged-in update clears it.
     */
    public static boolean dataChangeNotified = false;

    /**
     * Must be set before onUpdate runs; onReceive stores it first, and the base class then
     * dispatches to onUpdate.
     */
    public Intent lastIntent;

    /**
     * Builds the logged-in layout. Premium and non-premium differ in layout, footer text, footer
     * target and note visibility, while both feed the grid from the remote views service.
     */
    public final RemoteViews buildVisitedViews(Context context, boolean isPremium, int[] appWidgetIds, Bundle options) {
        PendingIntent pendingIntent;
        int c = 2;
        int minHeight = 0;
        if (options != null) {
            minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            while (c * 70 - 30 < minHeight) {
                c++;
            }
        }
        RemoteViews root = new RemoteViews(context.getPackageName(), getBaseLayout(isPremium));
        // A premium user's footer opens the main screen with a visited-you notification extra;
        // other users get a premium offer carrying analytics extras.
        if (isPremium) {
            PushNotificationBuilder.ShowVisitedYouPushNotification notification = new PushNotificationBuilder.ShowVisitedYouPushNotification();
            MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(context);
            builder.get().putExtra("PushNotification", notification);
            builder.shouldCheckIfTokenExpire(true);
            // Distinct request codes keep this PendingIntent apart from the others built here.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same code and
            // intent.
            pendingIntent = PendingIntent.getActivity(context, 1004, builder.get(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            root.setTextViewText(R.id.tv_footer, context.getString(R.string.widget_visited_me_see_all));
        } else {
            root.setTextViewText(R.id.tv_footer, context.getString(R.string.user_filter_premium_feature_only_dialog_positive_button));
            ArrayList<AnalyticsEvent> analyticsEvents = new ArrayList<>();
            analyticsEvents.add(new AnalyticsEvent("WIDGET_PREMIUM_SUCCEED", "Widget", "Visits", "BePremiumSucces"));
            PushNotificationBuilder.ShowPremiumPushNotification notification = new PushNotificationBuilder.ShowPremiumPushNotification();
            MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(context);
            builder.get().putExtra("PushNotification", notification);
            builder.shouldCheckIfTokenExpire(true);
            builder.get().putExtra("GaType", "Widget");
            builder.get().putExtra("GaLabel", "BePremiumButton");
            builder.get().putExtra("GaAction", "Visits");
            builder.get().putExtra("gaSpecialEvents", analyticsEvents);
            // CLEAR_TOP with NEW_TASK lets a launch from the home screen start a task or bring an
            // existing main screen to the front.
            builder.get().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(context, 1005, builder.get(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        root.setOnClickPendingIntent(R.id.rl_footer, pendingIntent);
        // INVISIBLE rather than GONE keeps the note's space in the premium layout.
        if (!isPremium) {
            root.setViewVisibility(R.id.tv_note, View.VISIBLE);
            root.setTextViewText(R.id.tv_note, context.getString(R.string.widget_visited_me_see_who_is_interested));
        } else {
            root.setViewVisibility(R.id.tv_note, View.INVISIBLE);
        }
        Intent intentRemoteViewService = new Intent(context, VisitedMeRemoteViewService.class);
        // Encodes the intent, extras included, into its data URI. Intents with different widget
        // IDs then do not compare equal, so the system does not reuse an adapter built for another
        // set.
        intentRemoteViewService.setData(Uri.parse(intentRemoteViewService.toUri(Intent.URI_INTENT_SCHEME)));
        intentRemoteViewService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        root.setRemoteAdapter(R.id.gv_grid, intentRemoteViewService);
        Intent intent = new Intent(context, MainActivity_.class);
        // The grid items' fill-in intents are merged into this template on tap, which requires the
        // template to be mutable.
        root.setPendingIntentTemplate(R.id.gv_grid, PendingIntent.getActivity(context, 1002, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE));
        root.setViewVisibility(R.id.gv_grid, View.VISIBLE);

        return root;
    }

    /**
     * Non-premium users get their own layout; onUpdate passes true for the login views, so those
     * always use the premium one.
     */
    public int getBaseLayout(boolean isPremium) {
        int layoutId;
        if (!isPremium) {
            layoutId = R.layout.widget_visited_non_premium;
        } else {
            layoutId = R.layout.widget_visited;
        }
        return layoutId;
    }

    /**
     * Logged-out layout: the footer and the whole content area open the splash screen, the grid is
     * hidden, and the refresh button and progress bar are removed.
     */
    public final RemoteViews buildLoginViews(Context context, boolean isPremium) {
        RemoteViews root = new RemoteViews(context.getPackageName(), getBaseLayout(isPremium));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1003, new SplashScreenActivity_.SplashScreenActivityBuilder(context).get(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        root.setTextViewText(R.id.tv_footer, context.getString(R.string.widget_log_in));
        root.setOnClickPendingIntent(R.id.rl_footer, pendingIntent);
        root.setTextViewText(R.id.tv_note, context.getString(R.string.widget_log_in_to_use_function));
        root.setViewVisibility(R.id.tv_note, View.VISIBLE);
        root.setViewVisibility(R.id.gv_grid, View.INVISIBLE);
        root.setOnClickPendingIntent(R.id.rl_widget_content, pendingIntent);
        root.setViewVisibility(R.id.btn_refresh, View.GONE);
        // Stops the indeterminate animation before the bar is removed.
        root.setProgressBar(R.id.pb_widget_progress, 0, 0, false);
        root.setViewVisibility(R.id.pb_widget_progress, View.GONE);
        return root;
    }

    /**
     * Loading swaps the refresh button for a spinning progress bar, and done reverses it.
     * INVISIBLE keeps the hidden view's space so the footer does not shift.
     */
    public final void setLoadingState(RemoteViews root, boolean loading) {
        if (loading) {
            root.setViewVisibility(R.id.btn_refresh, View.INVISIBLE);
            root.setViewVisibility(R.id.pb_widget_progress, View.VISIBLE);
            root.setProgressBar(R.id.pb_widget_progress, 0, 0, true);
        } else {
            root.setProgressBar(R.id.pb_widget_progress, 0, 0, false);
            root.setViewVisibility(R.id.pb_widget_progress, View.INVISIBLE);
            root.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
        }
    }

    /**
     * Only logs the new size bounds; a resize redraws nothing here.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Log.d(TAG, "Min width:" + newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));
        Log.d(TAG, "Max width:" + newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH));
        Log.d(TAG, "Min height:" + newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT));
        Log.d(TAG, "Max height:" + newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT));
    }

    /**
     * Runs when the last instance is removed. Clearing the flag lets the next onEnabled log an
     * install again, and the uninstall event records premium status.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        new WidgetPrefs(context).visitsWidgetAlreadyCreated().remove();
        Analytics.logGoogleAnalyticsEvent("Widget", "Visits", "Uninstalled_" + (CachedUserStatusManager.getInstance_(context).isPremium() ? "Premium" : "nonPremium"), null);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        WidgetPrefs prefs = new WidgetPrefs(context);
        // getOr(false) treats a missing flag as a first install, so the install event is logged
        // once for as long as the flag is kept.
        if (!prefs.visitsWidgetAlreadyCreated().getOr(false)) {
            Analytics.logGoogleAnalyticsEvent("Widget", "Visits", "Installed_" + (CachedUserStatusManager.getInstance_(context).isPremium() ? "Premium" : "nonPremium"), null);
            prefs.visitsWidgetAlreadyCreated().put(true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        lastIntent = intent;
        super.onReceive(context, intent);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Uses every instance of this provider rather than the passed appWidgetIds, so any update
        // redraws all widgets.
        final int[] widgetsIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, this.getClass()));
        boolean onetInstalled = false;
        UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(context);
        if (userStatusManager != null) {
            String userName = null;
            try {
                userName = userStatusManager.getUserName();
            } catch (Exception e) {
                // a missing user name counts as logged out
            }
            // A null manager, an exception or a blank value leaves the user name missing or empty.
            // In each case onetInstalled stays false and the login views are shown.
            onetInstalled = !TextUtils.isEmpty(userName);
        }
        String errorFetchingData = lastIntent.getStringExtra("pl.privozo.sympatia.ERROR_UPDATING_DATA");
        // ERROR_NO_VISITS set to true makes visitedExists false; an absent extra counts as visits
        // present.
        boolean visitedExists = lastIntent.getBooleanExtra("pl.privozo.sympatia.ERROR_NO_VISITS", false) == false;
        boolean finishRefreshing = lastIntent.getBooleanExtra("pl.privozo.sympatia.REFRESH_FINISHED", false);
        RemoteViews root;
        for (int appWidgetId : widgetsIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            for (String key : options.keySet()) {
                Log.d(TAG, "key: " + key + ", value:" + options.get(key));
            }
            if (onetInstalled) {
                // The adapter intent gets all widget IDs, not just this one.
                root = buildVisitedViews(context, userStatusManager.isPremium(), widgetsIds, options);
                Intent intent = new Intent(context, this.getClass());
                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
                // The refresh broadcast carries no REFRESH_FINISHED extra, so the update it
                // triggers enters the loading state again.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 999, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                root.setOnClickPendingIntent(R.id.btn_refresh, pendingIntent);
                root.setOnClickPendingIntent(R.id.rl_widget_content, null); //disable click on whole layout
                dataChangeNotified = false;
            } else {
                // Login views always use the premium layout, whatever the user's status.
                root = buildLoginViews(context, true);
                if (!dataChangeNotified) {
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gv_grid);
                    dataChangeNotified = true;
                }
            }
            // Applied after either branch, so a no-visits broadcast replaces the note, footer and
            // clicks and hides the grid even on the login views.
            if (!visitedExists) {
                root.setTextViewText(R.id.tv_note, context.getString(R.string.widget_visted_me_no_visits));
                root.setViewVisibility(R.id.tv_note, View.VISIBLE);
                root.setTextViewText(R.id.tv_footer, context.getString(R.string.widget_visited_me_meet_people));
                PushNotificationBuilder.WelteLixPushNotification notification = new PushNotificationBuilder.WelteLixPushNotification();
                MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(context);
                builder.get().putExtra("PushNotification", notification);
                builder.shouldCheckIfTokenExpire(true);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 1001, builder.get(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                root.setOnClickPendingIntent(R.id.rl_footer, pendingIntent);
                root.setOnClickPendingIntent(R.id.rl_widget_content, pendingIntent);
                root.setViewVisibility(R.id.gv_grid, View.GONE);
            }
            // Starts a refresh only for a logged-in user with visits, no error and no finished
            // flag. For example, a plain system update shows the spinner and runs
            // WidgetRefreshRunnable 500 ms later. A broadcast carrying REFRESH_FINISHED skips this
            // and restores the refresh button below.
            if (onetInstalled && errorFetchingData == null && visitedExists && !finishRefreshing) {
                setLoadingState(root, true);
                // new Handler() binds to the calling thread's looper, which for a receiver is the
                // main thread.
                Handler handler = new Handler();
                handler.postDelayed(new WidgetRefreshRunnable(appWidgetManager, appWidgetId), 500);
            }
            if (finishRefreshing && onetInstalled) {
                setLoadingState(root, false);
            }
            // A failure for one widget is logged, and the loop goes on to the rest.
            try {
                appWidgetManager.updateAppWidget(appWidgetId, root);
            } catch (Exception e) {
                Analytics.logMessage("Failed to update visited widget");
                Analytics.logException(e);
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
