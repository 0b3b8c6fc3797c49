/*
 * Base of the tabbed main screen. onCreate builds the ModuleNavigator over R.id.container and,
 * when pendingFlag is set, schedules a delayed redirect. Each onResume fetches session data for
 * SessionDataConsumer. Tab changes go through runModule. handlePushNotification uses up the stored
 * push by choosing its tab and then its screen, and the EventBus onEvent keeps
 * sharedSessionCounters and the bottom badges in step. Most fields are public and not assigned
 * here; bottomNavigation and sharedSessionCounters must be set before handlePushNotification or
 * onEvent runs.
 */
package pl.privozo.sympatia.main.menu;

import android.os.Bundle;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialogs.UsernameSearchDialogFragment;
import app.events.values.FourIntegers;
import app.navigation.navigator.ModuleNavigator;
import app.navigation.navigator.NavigatorBase;
import app.navigation.session.PostRegistrationRedirector;
import app.navigation.session.SessionCounters;
import app.navigation.session.SessionDataConsumer;
import app.navigation.session.SessionLoadErrorLogger;
import app.navigation.session.SharedSessionCounters;
import app.prefs.SympatiaPrefs;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.notifications.model.PushNotification;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.userstatus.UserStatusManager;

/**
 * Host of the main tabs (Meet, Bingo, Messages, Visits, More): the bottom navigation, the module
 * navigator that puts each tab's screen into the container, the badges and the pending push. It
 * opens the profile that the username search dialog asks for.
 */
public abstract class NavigationBaseActivity extends AppBaseActivity implements AHBottomNavigation.OnTabSelectedListener,
        UsernameSearchDialogFragment.Callbacks {

    public SympatiaPrefs prefs;
    public UserStatusManager userStatusManager;
    public TokenManager tokenManager;
    public SharedSessionCounters sharedSessionCounters;
    /**
     * The push waiting to be opened. handlePushNotification clears it before acting, so each push
     * is handled at most once.
     */
    public PushNotification pushNotification;
    public String emailActivation;
    public boolean hasDrawerIconIndicated;
    public boolean userFilterDrawerOpened;
    /**
     * Set by runModule from MenuPosition.ordinal(), so its value depends on the enum's declaration
     * order.
     */
    public int currentPosition;
    /**
     * Not created in this class. handlePushNotification dereferences it directly, while
     * updateBadgeForBottomMenu tolerates null.
     */
    public AHBottomNavigation bottomNavigation;
    /**
     * Null until onCreate runs; getNavigator hands it out as the activity's NavigatorBase.
     */
    public ModuleNavigator profileNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on every onCreate, recreation included, and bound to the fragment manager so tab
        // screens are placed into R.id.container.
        profileNavigator = new ModuleNavigator(this, getSupportFragmentManager(), R.id.container);
        // After registration the add-photo screen follows once this screen shows.
        if (pendingFlag) {
            // Single.timer emits on RxJava's computation scheduler by default, so observeOn moves
            // delivery to the main thread before the redirector runs. The subscription is kept in
            // subscriptions together with the screen's other requests.
            subscriptions.add(Single.timer(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PostRegistrationRedirector(this)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen fetches the session again. The call
        // runs on the io scheduler and the consumer gets the result on the main thread. Errors go
        // to SessionLoadErrorLogger, so RxJava does not raise them as unhandled.
        subscriptions.add(reactiveRequestFactory.getSessionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SessionDataConsumer(this), SessionLoadErrorLogger.INSTANCE));
    }

    @Override
    public NavigatorBase getNavigator() {
        return profileNavigator;
    }

    @Override
    public void onBackPressed() {
        // The navigator gets the press first; only when onBack() returns true does the activity's
        // default back handling run, so a false return uses up the press.
        if (profileNavigator.onBack()) {
            super.onBackPressed();
        }
    }

    public void runModule(MenuPosition menuPosition) {
        // currentPosition is recorded before anything is shown, including for MORE.
        currentPosition = menuPosition.ordinal();
        // MORE is not started as a module; it gets its own fragment through showMoreFragment.
        if (menuPosition == MenuPosition.MORE) {
            profileNavigator.showMoreFragment();
        } else {
            profileNavigator.startModule(menuPosition);
        }
    }

    /** The bottom navigation plays the pager: its current item is the shown tab. */
    public AHBottomNavigation getViewPager() {
        return bottomNavigation;
    }

    public SessionCounters getUserCountersController() {
        return sharedSessionCounters;
    }

    /** Opens what a tapped notification asks for: its tab, and on top of it its screen. */
    public void handlePushNotification() {
        // The push is read into a local and the field is cleared before any navigation, so a later
        // call finds null and returns early.
        PushNotification push = pushNotification;
        if (push == null) {
            return;
        }
        pushNotification = null;
        // Conversation-list and conversation pushes select MESSAGES, visited-you selects VISITS,
        // and bingo play or matches select BINGO. Every other type, including profile, favourites,
        // photo, edit-profile and premium, falls back to MEET_THEIRS. For example, a
        // ShowPremiumPushNotification selects MEET_THEIRS here and then opens PREMIUM below.
        MenuPosition tab = push instanceof PushNotificationBuilder.ShowConversationListPushNotification
                || push instanceof PushNotificationBuilder.ShowConversationPushNotification ? MenuPosition.MESSAGES
                : push instanceof PushNotificationBuilder.ShowVisitedYouPushNotification ? MenuPosition.VISITS
                : push instanceof PushNotificationBuilder.PlayBingoPushNotification
                || push instanceof PushNotificationBuilder.ShowBingoMatchesListPushNotification ? MenuPosition.BINGO
                : MenuPosition.MEET_THEIRS;
        // Selecting by ordinal relies on the MenuPosition order matching the order of the bottom
        // bar's items.
        bottomNavigation.setCurrentItem(tab.ordinal());
        // The second step opens the push's own screen on top of the chosen tab. Conversation and
        // profile pushes pass on the push's username and gaSource, and any type not listed here
        // stops at the tab.
        if (push instanceof PushNotificationBuilder.ShowConversationPushNotification) {
            profileNavigator.showConversation(push.username, false, null, false, 0, push.gaSource);
        } else if (push instanceof PushNotificationBuilder.ShowUserProfilePushNotification) {
            profileNavigator.showUserProfile(push.username, null, push.gaSource);
        } else if (push instanceof PushNotificationBuilder.ShowFavoritesListPushNotification) {
            runModule(MenuPosition.FAVORITES);
        } else if (push instanceof PushNotificationBuilder.EditPhotoPushNotification) {
            profileNavigator.showEditPhoto();
        } else if (push instanceof PushNotificationBuilder.ShowEditProfileNotification) {
            runModule(MenuPosition.EDIT_PROFILE);
        } else if (push instanceof PushNotificationBuilder.ShowPremiumPushNotification) {
            runModule(MenuPosition.PREMIUM);
        }
    }

    public void updateBadgeForBottomMenu(int count, int position) {
        // Badge updates that arrive before bottomNavigation exists are dropped, not queued.
        if (bottomNavigation != null) {
            bottomNavigation.setNotification(count, position);
        }
    }

    /** Counters of visits, favourites, messages and bingo; a null leaves its tab's badge as it is. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FourIntegers counters) {
        // ThreadMode.MAIN delivers the event on the main thread, where badge views may be touched.
        // Each non-null counter is stored in sharedSessionCounters before its badge is set, so
        // getUserCountersController reports the same value as the badge.
        if (counters.first != null) {
            sharedSessionCounters.updateNewVisitors(counters.first);
            updateBadgeForBottomMenu(counters.first, MenuPosition.VISITS.ordinal());
        }
        if (counters.second != null) {
            sharedSessionCounters.updateNewFavorites(counters.second);
            // Favourites have no tab of their own, so their count is shown on the MORE badge.
            updateBadgeForBottomMenu(counters.second, MenuPosition.MORE.ordinal());
        }
        if (counters.third != null) {
            sharedSessionCounters.updateNewMessages(counters.third);
            updateBadgeForBottomMenu(counters.third, MenuPosition.MESSAGES.ordinal());
        }
        if (counters.fourth != null) {
            sharedSessionCounters.updateNewTotalMatches(counters.fourth);
            updateBadgeForBottomMenu(counters.fourth, MenuPosition.BINGO.ordinal());
        }
    }
}
