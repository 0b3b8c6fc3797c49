/*
 * Subclass of SuggesterFragment that hooks the city suggester screen into the annotation
 * framework's view-binding helpers. onCreate reads arguments and any saved state into inherited
 * fields, builds the presenter and adapter, and registers this fragment as a view-changed listener
 * on viewRegistry. onCreateView keeps the root in rootView, and onViewCreated fires viewRegistry,
 * which makes onViewChanged look up child views under that root and attach click and text
 * listeners. UI-facing overrides post the superclass version through UiThreadExecutor.runTask with
 * zero delay. onSaveInstanceState writes the same six keys that the saved-state branch of onCreate
 * reads, so the two must change together.
 */
package app.gallery.photo;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.List;

import app.profile.city.suggester.model.SuggesterItem;
import app.profile.editphotos.CitySearchPresenterWithData;
import photo.gallery.adapter.ContentDelegateAdapter;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.SuggesterCityInputType;

/**
 * City suggester screen. Several superclass calls are routed through UiThreadExecutor.runTask, and views
 * are bound in onViewChanged rather than onCreateView.
 */
public final class CitySuggesterFragment extends SuggesterFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Root view returned by onCreateView; internalFindViewById searches only under it.
     * onDestroyView sets it back to null, after which every lookup returns null.
     */
    public View rootView;

    /**
     * Calls the inherited bottomLayoutClick directly; calling this.bottomLayoutClick here would
     * hit the override below, which only posts another BottomLayoutTask.
     */
    public class BottomLayoutTask implements Runnable {
        @Override
        public void run() {
            CitySuggesterFragment.super.bottomLayoutClick();
        }
    }

    /**
     * Builder that collects values in the inherited args bundle and attaches them to a new
     * CitySuggesterFragment; onCreate later reads keys such as "city" and "countyCode" from those
     * arguments.
     */
    public static class ViewBinderFactory extends org.androidannotations.api.builder.FragmentBuilder<ViewBinderFactory, SuggesterFragment> {
        @Override
        public SuggesterFragment build() {
            SuggesterFragment fragment_ = new CitySuggesterFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Notifier that onCreate makes current while registering this fragment, and that onViewCreated
     * fires so that onViewChanged runs once the root view exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewRegistry = new org.androidannotations.api.view.OnViewChangedNotifier();

    public CitySuggesterFragment() {
        new HashMap();
    }

    @Override
    public void bottomLayoutClick() {
        // Posts BottomLayoutTask with an empty id and zero delay, so the superclass handler runs
        // through the UI thread executor rather than inline.
        org.androidannotations.api.UiThreadExecutor.runTask("", new BottomLayoutTask(), 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // null-checks the views it looks up.
        View view = this.rootView;
        return view == null ? null : view.findViewById(i);
    }

    @Override
    public void loadSuggestions(List<SuggesterItem> list) {
        // Same posting pattern as bottomLayoutClick: the Runnable captures list and calls the
        // superclass method, so the override does not recurse.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CitySuggesterFragment.super.loadSuggestions(list);
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The current OnViewChangedNotifier is pointed at this fragment's viewRegistry for the whole of
        // onCreate and restored on the last line. An early return or exception in between leaves
        // it pointing here.
        org.androidannotations.api.view.OnViewChangedNotifier viewChangeDispatcher = this.viewRegistry;
        // replaceNotifier hands back the notifier that was current before, kept here so it can be
        // restored at the end of onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        Resources resources = getActivity().getResources();
        // Registers with whichever notifier is current, which at this point is viewRegistry.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.bottomPadding = resources.getDimensionPixelSize(R.dimen.suggester_sticky_padding);
        Bundle arguments = getArguments();
        // Each argument is read only if its key is present, so a missing key leaves the inherited
        // field at its default. Saved state read further down can overwrite screenReferrer and
        // countryCode taken from here.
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
            if (arguments.containsKey("mBlockMenu")) {
                this.homeNavigationEnabled = arguments.getBoolean("mBlockMenu");
            }
            if (arguments.containsKey("city")) {
                this.initialSearch = arguments.getString("city");
            }
            if (arguments.containsKey("countyCode")) {
                this.countryCode = arguments.getString("countyCode");
            }
        }
        FragmentActivity activity = getActivity();
        // The presenter must exist before the onAttached call below; both it and the adapter get
        // this fragment as their second argument.
        this.presenter = new CitySearchPresenterWithData(activity, this);
        FragmentActivity activity2 = getActivity();
        this.adapter = new ContentDelegateAdapter(activity2, this);
        // On recreation, saved values replace the ones taken from arguments; a missing "geoId"
        // reads as 0 and a missing string key as null.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
            this.isActive = bundle.getBoolean("shouldPop");
            this.countryCode = bundle.getString("countyCode");
            this.cityInputType = (SuggesterCityInputType) bundle.getSerializable("type");
            this.selectedGeoId = bundle.getInt("geoId");
            this.selectedCity = bundle.getString("lastEnteredCity");
        }
        // The presenter is attached and super.onCreate runs while viewRegistry is still the
        // current notifier.
        this.presenter.onAttached(getActivity());
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the superclass view when there is one, otherwise inflates fragment_suggester
        // without attaching it, because the fragment framework adds the returned view to the
        // container itself.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        if (onCreateView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_suggester, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // After the superclass runs, the root and every bound view are cleared so nothing refers
        // to the destroyed hierarchy; onViewChanged binds them again for the next view.
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.recyclerView = null;
        this.bottomLabel = null;
        this.searchInput = null;
        this.progressBar = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Home (Up) item calls onBackPressed and consumes the event; any other id goes to the
        // superclass.
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            onBackPressed();
            return true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // selectedGeoId and selectedCity hold the latest edit or choice, so a restored screen
        // comes back with the same input state.
        super.onSaveInstanceState(bundle);
        bundle.putString("gaSource", this.screenReferrer);
        bundle.putBoolean("shouldPop", this.isActive);
        bundle.putString("countyCode", this.countryCode);
        bundle.putSerializable("type", this.cityInputType);
        bundle.putInt("geoId", this.selectedGeoId);
        bundle.putString("lastEnteredCity", this.selectedCity);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        // Binds the inherited view fields by id; a field stays null if the layout has no view with
        // that id.
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout);
        this.recyclerView = (RecyclerView) viewFinder.internalFindViewById(R.id.recycler_view);
        this.bottomLabel = viewFinder.internalFindViewById(R.id.bottom_layout);
        this.searchInput = (EditText) viewFinder.internalFindViewById(R.id.city);
        this.progressBar = (ProgressBar) viewFinder.internalFindViewById(R.id.progress);
        View view = this.bottomLabel;
        if (view != null) {
            // A tap on the bottom layout posts BottomLayoutTask, the same path as
            // bottomLayoutClick.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    org.androidannotations.api.UiThreadExecutor.runTask("", new BottomLayoutTask(), 0L);
                }
            });
        }
        // Looks up the same R.id.city view that searchInput was bound to, so the watcher is
        // attached to the search input.
        TextView textView = (TextView) viewFinder.internalFindViewById(R.id.city);
        if (textView != null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CitySuggesterFragment citySuggesterFragment = CitySuggesterFragment.this;
                    // Every text change stores the typed text as selectedCity, resets
                    // selectedGeoId to -1 and clears cityInputType, so a city picked earlier is
                    // dropped as soon as the user edits.
                    citySuggesterFragment.selectedCity = citySuggesterFragment.searchInput.getText().toString();
                    CitySuggesterFragment citySuggesterFragment2 = CitySuggesterFragment.this;
                    citySuggesterFragment2.selectedGeoId = -1;
                    citySuggesterFragment2.cityInputType = null;
                    String countryCode = citySuggesterFragment2.countryCode;
                    // Asks the presenter for suggestions only when countryCode is null or equals
                    // "pl" ignoring case; for example "PL" triggers a query, while "de" only
                    // updates the fields above.
                    if (countryCode == null || "pl".equalsIgnoreCase(countryCode)) {
                        CitySuggesterFragment.this.presenter.onEditTextChanged(CitySuggesterFragment.this.searchInput.getText().toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }
            });
        }
        // Toolbar setup and afterViews run only after all views are bound and the listeners are
        // attached.
        setToolbar();
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires viewRegistry after the superclass hook, passing this fragment as the view finder
        // for onViewChanged.
        this.viewRegistry.notifyViewChanged(this);
    }

    @Override
    public void setLastSearchedCityIntoInputView(String city) {
        // Posted like the other UI overrides, so the superclass method that fills the input runs
        // through the UI thread executor.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CitySuggesterFragment.super.setLastSearchedCityIntoInputView(city);
            }
        }, 0L);
    }

    @Override
    public void showRefresh() {
        // Same posting pattern; the superclass showRefresh runs as a posted task.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CitySuggesterFragment.super.showRefresh();
            }
        }, 0L);
    }
}
