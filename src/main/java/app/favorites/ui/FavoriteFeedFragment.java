/*
 * Hosts a two-tab favorites pager and keeps a select-and-remove menu action in step with the tab
 * being shown. Page changes decide whether the action is visible, cancel favorite notifications on
 * the first tab, and swap a pair of sticky EventBus events. A PageVisibilityEvent sets whether the
 * action may show on the second tab. A counters event refreshes the pager adapter's favorites
 * count. Events arrive only between onStart and onStop, and the subclass fills in the views, menu
 * item, adapter and counters.
 */
package app.favorites.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.base.handlers.BaseFragment;
import app.events.misc.MiscEventA;
import app.events.misc.MiscEventB;
import app.events.values.FourIntegers;
import app.favorites.FavoritesMarker;
import app.favorites.event.PageVisibilityEvent;
import app.favorites.tabs.FavoritesPagerAdapter;
import app.navigation.session.SessionCounters;
import app.notifications.push.NotificationCanceller;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.BadgeTabLayout;
import pl.privozo.sympatia.views.HackyViewPager;

public class FavoriteFeedFragment extends BaseFragment implements FavoritesMarker {

    public static final int FAVORITES_TAB = 0;
    public FavoritesPagerAdapter pagerAdapter;
    /**
     * Holds the last flag received through PageVisibilityEvent. It is applied whenever the second
     * tab is selected, and the subclass saves and restores it across recreation.
     */
    public boolean overflowMenuVisible = false;

    public SessionCounters sessionCounters;
    /**
     * Keeps the menu action, notifications and sticky tab events in line with the page the user
     * lands on; only onPageSelected does any work.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (currentPage != position) {
                currentPage = position;
            }

            // Position 0 always hides the action. Position 1 shows it only when
            // overflowMenuVisible is true, so after PageVisibilityEvent(true) the second tab shows
            // it. Any other position changes nothing.
            switch (position) {
                case 0:
                    resetFavoriteState();
                    if (selectAndRemoveItem != null) {
                        selectAndRemoveItem.setVisible(false);
                    }
                    // Removing the other tab's sticky event before posting leaves MiscEventA
                    // sticky and drops MiscEventB, so a subscriber that registers later sees only
                    // the current tab's event.
                    EventBus.getDefault().removeStickyEvent(MiscEventB.class);
                    EventBus.getDefault().postSticky(new MiscEventA());
                    break;
                case 1:
                    if (selectAndRemoveItem != null) {
                        selectAndRemoveItem.setVisible(overflowMenuVisible);
                    }
                    EventBus.getDefault().removeStickyEvent(MiscEventA.class);
                    EventBus.getDefault().postSticky(new MiscEventB());
                    break;
                default:
                    break;

            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    public int viewPagerPage;
    public HackyViewPager viewPager;
    public BadgeTabLayout tabLayout;
    /**
     * Stays null until the subclass inflates the options menu, which is why every use here checks
     * for null first.
     */
    public MenuItem selectAndRemoveItem;
    /**
     * A value of -1 means no page has been recorded yet. It is updated on selection and saved and
     * restored by the subclass under the key lastPosition.
     */
    public int currentPage = -1;

    /**
     * Cancels favorite notifications through NotificationCanceller, hides the action and asks
     * BaseFragment to refresh the user status. It runs when the first tab is reached and when page
     * 0 is first bound.
     */
    public final void resetFavoriteState() {
        NotificationCanceller.getInstance(getContext()).cancelAllFavoriteNotification();
        if (selectAndRemoveItem != null) {
            selectAndRemoveItem.setVisible(false);
        }
        refreshGetUserStatus();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Relies on the subclass setting selectAndRemoveItem before it calls super, so the action
        // starts hidden while the first tab is current.
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            if (selectAndRemoveItem != null) {
                selectAndRemoveItem.setVisible(false);
            }
        }
    }

    // region BaseFragment
    @Override
    public int getFragmentTitle() {
        return R.string.empty;
    }

    @Override
    public boolean canTrackGemius() {
        return false;
    }
    // endregion

    // region User interactions, Events, Messages
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Having no threadMode, this runs on the posting thread; the subclass posts from
     * onViewChanged.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(PageVisibilityEvent pageVisibilityEvent) {
        // Events that arrive while the fragment is detached are dropped. Otherwise the flag is
        // stored even if the first tab is showing, so it takes effect on a later switch to tab 1.
        if (!isAdded()) {
        } else {
            overflowMenuVisible = pageVisibilityEvent.visible;
            if (viewPager.getCurrentItem() == 1) {
                if (selectAndRemoveItem != null) {
                    selectAndRemoveItem.setVisible(pageVisibilityEvent.visible);
                }
            }
        }
    }
    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEventMainThread(FourIntegers fourIntegers) {
        // The second field is the new-favorites count, since VisitsFragment builds FourIntegers as
        // visitors, favorites, messages, bingo actions. A null value means there is no update.
        Integer newFavorites = fourIntegers.second;
        if (newFavorites != null) {
            sessionCounters.updateNewFavorites(newFavorites);
            pagerAdapter.favorites = sessionCounters;
            // Makes the pager re-read the adapter after its counters object has been reassigned.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These guards keep a repeated onStart from registering twice, which EventBus rejects, and
        // keep onStop from unregistering a subscriber that is absent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
