/*
 * A single-choice list screen built on ChoiceListFragment. onCreate reads the launch arguments
 * (items, initial selection, title and tracking flags) and restores the last clicked row. Once the
 * view exists, the notifier calls onViewChanged, which finds the toolbar and the fast-scroll
 * RecyclerView, fills the list through a StringListAdapter and sets up the action bar. The save
 * action hands the chosen string and its position to deliverSelection, preferring a clicked row
 * over the initial one. View references are dropped in onDestroyView and found again on the next
 * view creation.
 */
package app.search.bingo.filter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import pl.privozo.sympatia.R;

public final class SelectionListFragment extends ChoiceListFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the listeners registered during onCreate and calls them from onViewCreated, once the
     * view hierarchy exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * The root returned by onCreateView; internalFindViewById searches under it and returns null
     * while it is null.
     */
    public View rootView;

    public SelectionListFragment() {
        new HashMap<>();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This fires onViewChanged with this fragment as the view finder, so it must come after
        // rootView has been set in onCreateView.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public void onCreate(Bundle bundle) {
        // Route listener registration to this fragment's notifier while it is being created
        org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = this.viewChangeNotifier;
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        // Registering while this fragment's notifier is swapped in ties onViewChanged to this
        // fragment's own view creation.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle extras = getArguments();
        if(extras != null) {
            if (extras.containsKey("flagSecure")) {
                extras.getBoolean("flagSecure");
            }

            if (extras.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = extras.getBoolean("viewPagerTracking");
            }

            if (extras.containsKey("shouldRefreshActionBar")) {
                extras.getBoolean("shouldRefreshActionBar");
            }

            if (extras.containsKey("usePublishButton")) {
                this.showPublishMenu = extras.getBoolean("usePublishButton");
            }

            if (extras.containsKey("gaSource")) {
                this.screenReferrer = extras.getString("gaSource");
            }

            if (extras.containsKey("listItems")) {
                // The list is stored without an element check; a missing key leaves items as
                // inherited.
                this.items = (ArrayList)extras.getSerializable("listItems");
            }

            if (extras.containsKey("selectedIndex")) {
                // onViewChanged skips the initial scroll when this value is Integer.MIN_VALUE.
                this.initialSelection = extras.getInt("selectedIndex");
            }

            if (extras.containsKey("selectionReference")) {
                this.selectedPosition = extras.getInt("selectionReference");
            }

            if (extras.containsKey("title")) {
                this.title = extras.getString("title");
            }
        }

        // On recreation, saved values win over the arguments. A bundle lacking "lastSelectedIndex"
        // gives 0, and one lacking "gaSource" gives null.
        if(bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
            this.clickedPosition = bundle.getInt("lastSelectedIndex");
        }

        // super.onCreate runs while the swapped notifier is active, so any listeners registered
        // inside it also land on this fragment's notifier.
        super.onCreate(bundle);
        // Puts back the current OnViewChangedNotifier that was held before this call, so the swap above
        // lasts only through super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // fragment_selection_list is inflated only when the superclass supplies no view.
        this.rootView = superView == null ? inflater.inflate(R.layout.fragment_selection_list,
                container, false) : superView;
        return this.rootView;
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        this.toolbar = (Toolbar)viewFinder.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout)viewFinder.internalFindViewById(R.id.app_bar_layout);
        // The toolbar is null-checked below, but recyclerView is used directly, so the layout must
        // contain rv_fast_scroll.
        this.recyclerView = (FastScrollRecyclerView)viewFinder.internalFindViewById(R.id.rv_fast_scroll);
        this.setToolbar();
        StringListAdapter adapter = new StringListAdapter(this.getContext(), this.items, this.initialSelection);
        // ViewBinderBridge receives both this fragment and the adapter, linking adapter events to
        // the fragment.
        adapter.listener = new ViewBinderBridge(this, adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);
        int initialSelection = this.initialSelection;
        if(initialSelection != Integer.MIN_VALUE) {
            // An offset of 0 puts the selected row at the top edge; for example, initialSelection
            // 12 shows row 12 first.
            layoutManager.scrollToPositionWithOffset(initialSelection, 0);
        }

        if(this.toolbar != null) {
            this.toolbar.setTitleTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)this.toolbar.getLayoutParams();
            // Clearing the scroll flags keeps the toolbar fixed instead of scrolling with the list
            // inside the AppBarLayout.
            layoutParams.setScrollFlags(0);
        }

        // The cast requires the host activity to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity)this.getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            String title = this.title;
            // A null title leaves the action bar's current title in place.
            if(title != null) {
                actionBar.setTitle(title);
            }
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            // Up navigation behaves like the back button.
            this.getActivity().onBackPressed();
            return true;
        } else if(id == R.id.save) {
            String itemValue;
            // A value of -1 means no row has been clicked. For example, with clickedPosition -1
            // and initialSelection 3, item 3 and position 3 are delivered. A negative
            // initialSelection with no click makes get throw.
            if(this.clickedPosition > -1) {
                itemValue = ((StringListAdapter)this.recyclerView.getAdapter()).items.get(this.clickedPosition);
            } else {
                itemValue = ((StringListAdapter)this.recyclerView.getAdapter()).items.get(this.initialSelection);
            }

            // The same rule picks both the position and the value, so they always refer to the
            // same row.
            int itemPosition = this.clickedPosition;
            int position;
            if(itemPosition > -1) {
                position = itemPosition;
            } else {
                position = this.initialSelection;
            }

            this.deliverSelection(itemValue, position);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these after super lets the destroyed view hierarchy be released; later lookups
        // then return null.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.recyclerView = null;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", this.screenReferrer);
        // These are read back in onCreate, so the referrer and the clicked row survive recreation.
        outState.putInt("lastSelectedIndex", this.clickedPosition);
    }

    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.rootView;
        Object ret = null;
        if(view != null) {
            ret = view.findViewById(viewId);
        }

        // The cast is unchecked, so a mismatch between the caller's expected type and the found
        // view fails where the result is assigned.
        return (T) ret;
    }

    /**
     * Builds a SelectionListFragment carrying the accumulated args, which onCreate then reads.
     */
    public static class SelectionListInjector extends org.androidannotations.api.builder.FragmentBuilder<SelectionListInjector, ChoiceListFragment> {
        @Override
        public ChoiceListFragment build() {
            ChoiceListFragment fragment_ = new SelectionListFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
