/*
 * Concrete search screen that binds the layout and wires it to a FilterPresenter. onCreate reads
 * the arguments and installs its own view-change notifier, and onCreateView inflates the layout.
 * onViewCreated then fires onViewChanged, which looks up the views, attaches click handlers, sets
 * up the toolbar, and finally creates and starts the presenter. Gender clicks inform the presenter
 * and also restyle the toggles directly, while age clicks go through the presenter. onDestroyView
 * drops the view references so they are not held past the view's lifetime.
 */
package app.search.bingo.filter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.search.filter.form.FilterPresenter;
import pl.privozo.sympatia.R;

public final class BingoSearchScreenFragment extends BingoSearchFragment implements HasViews, OnViewChangedListener {

    /**
     * Collects listeners registered while onCreate runs; it is notified from onViewCreated.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Root of the inflated layout; it is null before onCreateView and after onDestroyView.
     */
    public View rootView;

    public BingoSearchScreenFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups made before the view exists, or after it is destroyed, return null instead of
        // throwing.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle args) {
        // View-change callbacks registered during creation go to this fragment's notifier
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Registers this fragment so that onViewChanged runs when viewNotifier fires; the previous
        // notifier is put back at the end of onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("flagSecure")) {
                bundle.getBoolean("flagSecure");
            }
            if (bundle.containsKey("viewPagerTracking")) {
                // Keys that are missing leave the inherited fields at their current values.
                trackingSuppressed = bundle.getBoolean("viewPagerTracking");
            }
            if (bundle.containsKey("shouldRefreshActionBar")) {
                bundle.getBoolean("shouldRefreshActionBar");
            }
            if (bundle.containsKey("usePublishButton")) {
                showPublishMenu = bundle.getBoolean("usePublishButton");
            }
            if (bundle.containsKey("gaSource")) {
                screenReferrer = bundle.getString("gaSource");
            }
        }
        // A saved state replaces the argument referrer with the value written in
        // onSaveInstanceState; if that key is absent, getString yields null and the referrer
        // becomes null.
        if (args != null) {
            screenReferrer = args.getString("gaSource");
        }
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        this.setHasOptionsMenu(true);

        super.onCreate(args);
        // Restored after super.onCreate, so only this fragment's setup is routed to viewNotifier.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = super.onCreateView(inflater, viewGroup, bundle);
        if (rootView == null) {
            // Falls back to the bingo filter layout when the superclass supplies no view.
            rootView = inflater.inflate(R.layout.fragment_search_bingo_filter, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ageFromView and ageToView are not cleared here; the next onViewChanged reassigns them.
        rootView = null;
        toolbar = null;
        this.appBarLayout = null;
        femaleBackground = null;
        maleBackground = null;
        this.femaleLabel = null;
        this.maleLabel = null;
        this.maleIcon = null;
        this.femaleIcon = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home closes the activity, reset is passed to the presenter, and any other item goes to
        // the superclass.
        if (itemId == android.R.id.home) {
            getActivity().finish();
            return true;
        } else if (itemId == R.id.reset) {
            listener.onResetClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle args) {
        super.onSaveInstanceState(args);
        // Written so that onCreate can read it back from the restored state.
        args.putString("gaSource", this.screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews sourceView) {
        // Views missing from the layout come back null, and the null checks below skip wiring
        // them.
        toolbar = (Toolbar) sourceView.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) sourceView.internalFindViewById(R.id.app_bar_layout);
        femaleBackground = sourceView.internalFindViewById(R.id.v_female_background);
        maleBackground = sourceView.internalFindViewById(R.id.v_male_background);
        femaleLabel = (TextView) sourceView.internalFindViewById(R.id.tv_female);
        maleLabel = (TextView) sourceView.internalFindViewById(R.id.tv_male);
        maleIcon = (ImageView) sourceView.internalFindViewById(R.id.iv_male);
        femaleIcon = (ImageView) sourceView.internalFindViewById(R.id.iv_female);
        View femaleHolder = sourceView.internalFindViewById(R.id.fl_female_holder);
        View maleHolder = sourceView.internalFindViewById(R.id.fl_male_holder);
        View searchButton = sourceView.internalFindViewById(R.id.btn_search);
        if (femaleHolder != null) {
            femaleHolder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The presenter is told first, then the toggles are restyled here without
                    // waiting for a command from the presenter.
                    BingoSearchScreenFragment.this.listener.onFemaleClicked();
                    BingoSearchScreenFragment.this.selectFemale();
                }
            });
        }
        // The label is clickable too and has the same effect as its holder.
        if (this.femaleLabel != null) {
            this.femaleLabel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BingoSearchScreenFragment.this.listener.onFemaleClicked();
                    BingoSearchScreenFragment.this.selectFemale();
                }
            });
        }
        if (maleHolder != null) {
            maleHolder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BingoSearchScreenFragment.this.listener.onMaleClicked();
                    BingoSearchScreenFragment.this.selectMale();
                }
            });
        }
        if (this.maleLabel != null) {
            this.maleLabel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BingoSearchScreenFragment.this.listener.onMaleClicked();
                    BingoSearchScreenFragment.this.selectMale();
                }
            });
        }
        if (searchButton != null) {
            searchButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BingoSearchScreenFragment.this.listener.searchClicked();
                }
            });
        }
        this.setToolbar();
        // getView is non-null here because this runs from onViewCreated; tv_from and tv_to must
        // exist in the layout, since the results are used without a null check.
        this.ageFromView = (TextView) getView().findViewById(R.id.tv_from);
        this.ageFromView.setOnClickListener(new AgeFromClickListener(this));
        this.ageToView = (TextView) getView().findViewById(R.id.tv_to);
        this.ageToView.setOnClickListener(new AgeToClickListener(this));
        // A new presenter is built on each view creation, with this fragment as its view, and is
        // stored in listener before onStart runs.
        FilterPresenter presenter = new FilterPresenter(null, this);
        this.listener = presenter;
        presenter.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);
        // Runs onViewChanged once the view exists, which performs all of the binding above.
        this.viewNotifier.notifyViewChanged(this);
    }

    /**
     * Builder that creates the concrete screen and attaches the collected arguments, which
     * onCreate reads later.
     */
    public static class Binder extends FragmentBuilder<Binder, BingoSearchFragment> {
        @Override
        public BingoSearchFragment build() {
            BingoSearchFragment fragment_ = new BingoSearchScreenFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
