/*
 * Builds the concrete bingo pager using AndroidAnnotations hooks. onCreate reads the arguments and
 * saved state into BingoPagerFragment's fields, and onCreateView inflates the layout.
 * onViewCreated then fires onViewChanged, which finds the views, builds the adapter and replays
 * the current page. View lookups go through internalFindViewById on rootView and return null once
 * the view is destroyed. The options menu opens the search filter in bingo mode, and
 * FragmentBuilder always creates this subclass with the builder's arguments.
 */
package app.bingo.play;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import app.analytics.Analytics;
import b2.b.a.r0.bingo.cards.BingoPagerAdapter;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.main.search_filter.activity.SearchFilterActivity_;
import pl.privozo.sympatia.views.BadgeTabLayout;
import pl.privozo.sympatia.views.HackyViewPager;
import pl.privozo.sympatia.views.SympatiaTabActionBar_;

public final class BingoParentFragment extends BingoPagerFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Takes this fragment as its listener in onCreate and calls onViewChanged when onViewCreated
     * notifies it.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * View from onCreateView. It is cleared in onDestroyView, so later lookups give null.
     */
    public View rootView;
    private final HashMap viewCache = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current OnViewChangedNotifier is swapped for this fragment's helper only during onCreate and
        // restored at the end, so the previous value survives.
        org.androidannotations.api.view.OnViewChangedNotifier previousListener = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChangedHelper);
        // Registered while the helper is the current notifier, so onViewChanged is tied to this
        // fragment's helper and not to the previous one.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = this.getArguments();
        // Each key is read only if present, so missing arguments keep the field defaults, such as
        // viewPagerPage 0 and firstUserMd5 null.
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }

            if (arguments.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }

            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }

            if (arguments.containsKey("usePublishButton")) {
                this.showPublishMenu = arguments.getBoolean("usePublishButton");
            }

            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }

            if (arguments.containsKey("viewPagerPage")) {
                this.viewPagerPage = arguments.getInt("viewPagerPage");
            }

            if (arguments.containsKey("firstUserMd5")) {
                this.firstUserMd5 = arguments.getString("firstUserMd5");
            }
        }

        // Both managers are fetched before any view exists; onViewChanged reads bingoCounterStore
        // when it builds the adapter.
        this.userStatusManager = CachedUserStatusManager.getInstance_(this.getActivity());
        this.bingoCounterStore = SharedSessionCounters.getInstance_(this.getActivity());
        // Saved state overrides the gaSource argument and restores lastPosition, which decides in
        // onViewChanged how the shown page is replayed.
        if (savedInstanceState != null) {
            this.screenReferrer = savedInstanceState.getString("gaSource");
            this.lastPosition = savedInstanceState.getInt("lastPosition");
        }

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected below are called.
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", this.screenReferrer);
        // Saving lastPosition lets a recreated fragment restore the orientation and page events of
        // the page that was shown.
        outState.putInt("lastPosition", this.lastPosition);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item starts the search filter for a result with request code 4156 and the
        // boolean extra bingo set to true. All other items go to the base class.
        if (item.getItemId() == R.id.action_show_filter_drawer) {
            SearchFilterActivity_.SearchFilterIntentBuilder intentBuilder = new SearchFilterActivity_.SearchFilterIntentBuilder(this);
            intentBuilder.get().putExtra("bingo", true);
            intentBuilder.startForResult(4156);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates meet_new_main into the given menu, then lets the base class continue.
        inflater.inflate(R.menu.meet_new_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may already supply a view. The bingo layout is inflated only when it
        // returns null, and it is not attached to container because the fragment manager adds it.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        View view = this.rootView;
        if (view == null) {
            this.rootView = inflater.inflate(R.layout.fragment_bingo_parent, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews host) {
        this.toolbar = host.internalFindViewById(R.id.toolbar);
        this.appBarLayout = host.internalFindViewById(R.id.app_bar_layout);
        this.tabLayout = host.internalFindViewById(R.id.tabs);
        this.viewPager = host.internalFindViewById(R.id.view_pager);
        this.setToolbar();

        // The adapter starts with the stored like and match counts, which the badge event handlers
        // later overwrite.
        this.pagerAdapter = new BingoPagerAdapter(this.getActivity(), this.getChildFragmentManager(), this.bingoCounterStore.getNewBingoLikes(), this.bingoCounterStore.getNewBingoMatches(), this.firstUserMd5);
        this.viewPager.infiniteLoop = false;
        // Keeps up to 4 pages alive on each side of the current one, so pages keep their state
        // while switching.
        this.viewPager.setOffscreenPageLimit(4);
        this.viewPager.setAdapter(this.pagerAdapter);
        // The listener is added before the first setCurrentItem, so selecting an argument page
        // below already runs its page handling.
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.tabActionBar = SympatiaTabActionBar_.build(this.getActivity());
        this.tabLayout.setVisibility(View.VISIBLE);
        this.tabLayout.setupWithViewPager(this.viewPager);
        ((AppBaseActivity) this.getActivity()).setActionBarTitle(this.getString(R.string.bingo_title));
        if (this.viewPagerPage > 0) {
            this.viewPager.setCurrentItem(this.viewPagerPage);
        }

        // Swiping starts off; PageTabSelectedListener then turns it on for every tab but position
        // 0.
        this.viewPager.swipeEnabled = false;
        this.tabLayout.addOnTabSelectedListener(new PageTabSelectedListener(this));
        // -1 means no page has been selected yet, so page 0's orientation and events are replayed.
        // 0 means a restore onto page 0, which only locks portrait again and posts no events. Any
        // other value replays that page through the listener.
        if (this.lastPosition == -1) {
            this.pageChangeListener.onPageSelected(0);
        } else if (this.lastPosition == 0) {
            Activity context = this.getActivity();
            if (context.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                try {
                    context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } catch (IllegalStateException exp) {
                    Analytics.logException(exp);
                }
            }
        } else {
            this.pageChangeListener.onPageSelected(this.lastPosition);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged through the helper after super, once the view hierarchy exists.
        this.viewChangedHelper.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        // Dropping the view references makes the null checks in the page listener and the PayloadI
        // handler skip work until new views are bound.
        super.onDestroyView();
        this.rootView = (View)null;
        this.toolbar = (Toolbar)null;
        this.appBarLayout = (AppBarLayout)null;
        this.tabLayout = (BadgeTabLayout)null;
        this.viewPager = (HackyViewPager)null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while there is no root view, for example after onDestroyView.
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }

    /**
     * Creates a BingoParentFragment typed as BingoPagerFragment, with the builder's arguments;
     * only the keys read in onCreate take effect.
     */
    public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder, BingoPagerFragment> {
        @Override
        public BingoPagerFragment build() {
            BingoPagerFragment fragment_ = new BingoParentFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
