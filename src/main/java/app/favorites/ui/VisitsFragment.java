/*
 * Handles state and events for a visits screen whose tabbed pager shows a new-visitor count on its
 * first tab. While started, it takes IntValue events from EventBus, stores the value in the
 * adapter and restyles the first tab's badge. A subclass assigns the views, the adapter and both
 * managers.
 */
package app.favorites.ui;

import app.base.handlers.BaseFragment;
import app.base.handlers.DrawableResources;
import app.events.values.FourIntegers;
import app.events.values.IntValue;
import app.favorites.tabs.VisitorsPagerAdapter;
import app.navigation.session.SessionCounters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import pl.privozo.sympatia.views.BadgeTabLayout;
import pl.privozo.sympatia.views.HackyViewPager;

public class VisitsFragment extends BaseFragment {


    public static final int VISITS_TAB = 0;
    public BadgeTabLayout tabLayout;
    public HackyViewPager viewPager;

    public VisitorsPagerAdapter adapter;

    /**
     * Starts at -1, and the subclass saves and restores it.
     */
    public int lastPosition = -1;

    public SessionCounters statsManager;
    public UserStatusManager userStatusManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Zeroes new visitors only when the first tab is current for a premium user. It then posts
        // every counter in the order visitors, favorites, messages, bingo actions, which
        // FavoriteFeedFragment relies on.
        if (viewPager != null && viewPager.getCurrentItem() == VISITS_TAB && userStatusManager.isPremium()) {
            statsManager.updateNewVisitors(0);
            EventBus.getDefault().post(new FourIntegers(statsManager.getNewVisitors(), statsManager.getNewFavorites(), statsManager.getNewMessages(), statsManager.getNewTotalBingoActions()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(IntValue integerMiscValue) {
        // Stores the count first so that the badge style applied next goes onto the first tab with
        // the new value.
        adapter.newVisitorsCount = integerMiscValue.value;
        tabLayout.applyBadgeStyle(tabLayout.getTabAt(VISITS_TAB), R.color.white, R.color.deep_carmine_pink, DrawableResources.badge_white_background);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the user status before registering, and each registration is paired with the
        // unregister in onStop.
        refreshGetUserStatus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // region BaseFragment
    @Override
    public int getFragmentTitle() {
        return R.string.navigation_menu_visits;
    }

    @Override
    public boolean canTrackGemius() {
        return false;
    }
    // endregion
}
