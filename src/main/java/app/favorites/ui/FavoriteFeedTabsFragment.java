/*
 * Builds the views, menu and pager that FavoriteFeedFragment's logic works on. onCreate copies
 * arguments and saved state into inherited fields before the parent's onCreate runs, and
 * onCreateView supplies the layout. onViewCreated then fires onViewChanged, which binds the views,
 * wires the adapter and listeners, and posts the current visibility flag. Swapping notifiers in
 * onCreate routes the view-changed callback to this instance. onDestroyView clears every view
 * reference it set. The builder returns this class to callers typed against FavoriteFeedFragment.
 */
package app.favorites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.analytics.Analytics;
import app.favorites.FavoritesAddedFragment;
import app.favorites.event.PageVisibilityEvent;
import app.favorites.tabs.FavoritesPagerAdapter;
import app.navigation.session.SharedSessionCounters;
import app.ui.bingo.contract.BaseUserListFragment;
import app.userstatus.CachedUserStatusManager;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.views.BadgeTabLayout;
import pl.privozo.sympatia.views.HackyViewPager;
import pl.privozo.sympatia.views.SympatiaTabActionBar_;

public final class FavoriteFeedTabsFragment extends FavoriteFeedFragment implements HasViews, OnViewChangedListener {

    /**
     * The inflated root view. It is null before onCreateView and after onDestroyView, and lookups
     * return null in those periods.
     */
    public View contentView;
    /**
     * Collects this fragment's view-changed listeners and is installed only while onCreate runs.
     */
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public FavoriteFeedTabsFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is installed at the time, so this fragment
        // registers with its own notifier. The previous one is restored at the end, so later
        // registrations do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                screenReferrer = arguments.getString("gaSource");
            }
            if (arguments.containsKey("viewPagerPage")) {
                // The field defaults to 0, so if this argument is absent, onViewChanged still
                // takes its page-0 branch.
                viewPagerPage = arguments.getInt("viewPagerPage");
            }
        }
        CachedUserStatusManager.getInstance_(getActivity());
        // The shared counters are also handed to the pager adapter and updated by
        // onEventMainThread.
        sessionCounters = SharedSessionCounters.getInstance_(getActivity());
        // Saved state overrides the gaSource argument and restores the flag and page, using the
        // keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
            overflowMenuVisible = savedInstanceState.getBoolean("canBeOverflowMenuVisible");
            currentPage = savedInstanceState.getInt("lastPosition");
        }
        // Without this call, onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflate, find, then call super: the parent's hiding logic needs selectAndRemoveItem set
        // already. The item changes on each inflate.
        menuInflater.inflate(R.menu.favorite_feed, menu);
        this.selectAndRemoveItem = menu.findItem(R.id.action_select_and_remove);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the parent if it returns one, and otherwise inflates the tab-and-pager
        // layout.
        if ((contentView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            contentView = inflater.inflate(R.layout.fragment_rr_tablayout_and_viewpager, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        appBarLayout = null;
        tabLayout = null;
        viewPager = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select_and_remove) {
            Analytics.logGoogleAnalyticsEvent("UX_Favourites", "Remove", "FromFavourites_Options", null);
            // Acts only if the child manager holds at least two fragments and the one at index 1
            // is a FavoritesAddedFragment. It passes -1 to checkUser unchanged, and the item
            // counts as handled either way.
            if (getChildFragmentManager().getFragments().size() > 1 && getChildFragmentManager().getFragments().get(1) instanceof FavoritesAddedFragment) {
                ((FavoritesAddedFragment) getChildFragmentManager().getFragments().get(1)).checkUser(-1);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
        outState.putBoolean("canBeOverflowMenuVisible", overflowMenuVisible);
        outState.putInt("lastPosition", currentPage);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds the views first, because setToolbar and the pager setup below use these fields.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        tabLayout = (BadgeTabLayout) hasViews.internalFindViewById(R.id.tabs);
        this.viewPager = (HackyViewPager) hasViews.internalFindViewById(R.id.view_pager);
        setToolbar();
        SympatiaTabActionBar_.build(getActivity());
        // The adapter is kept in pagerAdapter so that the counters event can refresh it later.
        FavoritesPagerAdapter adapter = pagerAdapter = new FavoritesPagerAdapter(getActivity(), sessionCounters, getChildFragmentManager());
        HackyViewPager pager = this.viewPager;
        pager.infiniteLoop = false;
        pager.setAdapter(adapter);
        // The page listener from the parent drives the action's visibility and the sticky tab
        // events.
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(this.viewPager);
        ((AppBaseActivity) getActivity()).setActionBarTitle(getString(R.string.favorite_tabs_favorite));
        // resetFavoriteState is called directly here because ViewPager reports onPageSelected only
        // when the page actually changes, and page 0 is already current.
        if (viewPagerPage == 0) {
            resetFavoriteState();
            this.viewPager.setCurrentItem(viewPagerPage);
        }
        // When the second page is a BaseUserListFragment, its selection stream is observed on the
        // main thread. MenuVisibilityConsumer locks swiping while selection is active, and the
        // subscription is tracked in disposables.
        if (pagerAdapter.getItem(1) instanceof BaseUserListFragment) {
            disposables.add(((BaseUserListFragment) pagerAdapter.getItem(1)).getSelectionSubject().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new MenuVisibilityConsumer(this)));
        }
        // Posted without sticky, so only subscribers registered at this moment receive the flag.
        EventBus.getDefault().post(new PageVisibilityEvent(overflowMenuVisible));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this fragment as the view source, after the root view exists.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FavoriteFeedFragment> {

        @Override
        public FavoriteFeedFragment build() {
            // Creates the concrete subclass and passes on the arguments collected by the builder.
            FavoriteFeedTabsFragment fragment = new FavoriteFeedTabsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
