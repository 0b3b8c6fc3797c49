/*
 * Builds the views and pager that VisitsFragment's logic works on. onCreate reads arguments and
 * saved state and looks up the counters and user-status managers before the parent's onCreate
 * runs. onViewCreated then fires onViewChanged, which binds the views, sets the adapter and
 * attaches TabSelectionListener. The notifier swap in onCreate makes that callback reach this
 * instance. onDestroyView clears every view reference it set. Unlike the favorites screen, this
 * one does not ask for an options menu.
 */
package app.favorites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.favorites.tabs.VisitorsPagerAdapter;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.views.BadgeTabLayout;
import pl.privozo.sympatia.views.HackyViewPager;
import pl.privozo.sympatia.views.SympatiaTabActionBar_;

public final class VisitsTabsFragment extends VisitsFragment implements HasViews, OnViewChangedListener {

    /**
     * The inflated root view. It is null before onCreateView and after onDestroyView, when lookups
     * return null.
     */
    public View contentView;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public VisitsTabsFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.contentView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment registers with its own notifier, and the previous notifier is restored
        // once onCreate finishes.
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
        }
        // Both managers must be set before any tab event, because TabSelectionListener and
        // onDestroy read them.
        statsManager = SharedSessionCounters.getInstance_(getActivity());
        userStatusManager = CachedUserStatusManager.getInstance_(getActivity());
        // Restores the referrer and page under the keys written by onSaveInstanceState.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
            lastPosition = savedInstanceState.getInt("lastPosition");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the parent if it returns one, and otherwise inflates the visits layout.
        if ((contentView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            contentView = inflater.inflate(R.layout.fragment_visits_parent, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears the view references after the parent tears down its view.
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        appBarLayout = null;
        tabLayout = null;
        viewPager = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
        outState.putInt("lastPosition", lastPosition);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds the views first, because setToolbar and the pager setup below need these fields.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        tabLayout = (BadgeTabLayout) hasViews.internalFindViewById(R.id.tabs);
        this.viewPager = (HackyViewPager) hasViews.internalFindViewById(R.id.view_pager);
        setToolbar();
        adapter = new VisitorsPagerAdapter(getContext(), getChildFragmentManager());
        HackyViewPager pager = this.viewPager;
        pager.infiniteLoop = false;
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        pager.setOffscreenPageLimit(4);
        this.viewPager.setAdapter(adapter);
        SympatiaTabActionBar_.build(getActivity());
        tabLayout.setVisibility(View.VISIBLE);
        // TabSelectionListener is added after setupWithViewPager, so it receives selections
        // alongside the pager syncing the tabs have set up.
        tabLayout.setupWithViewPager(this.viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        ((AppBaseActivity) getActivity()).setActionBarTitle(getString(R.string.navigation_menu_visits));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the root view exists.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, VisitsFragment> {

        @Override
        public VisitsFragment build() {
            // Returns the concrete subclass with the arguments collected by the builder.
            VisitsTabsFragment fragment = new VisitsTabsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
