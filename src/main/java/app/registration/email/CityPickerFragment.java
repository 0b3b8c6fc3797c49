/*
 * Binds the city picker to its layout and starting data, on top of CityInputFragment. onCreate
 * reads the fragment arguments and any saved state, creates the search presenter, adapter and
 * region presenter, and registers the fragment with its own view-changed notifier. onViewCreated
 * fires that notifier, which calls onViewChanged. onViewChanged finds the views, attaches click
 * and text listeners, and seeds the region presenter with the starting country, region and city.
 * It then requests countries and, for a non-"pl" country, that country's regions. Several
 * inherited view updates are re-run through UiThreadExecutor, and PresenterHolder builds instances
 * carrying the arguments that onCreate reads.
 */
package app.registration.email;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.profile.city.suggester.model.SuggesterItem;
import app.profile.editphotos.CitySearchPresenterWithData;
import app.registration.presenter.CityRegionPresenter;
import app.registration.presenter.CityRegionState;
import app.registration.presenter.CountriesResponseConsumer;
import app.base.handlers.IgnoreErrorConsumer;
import app.registration.presenter.RegionsResponseConsumer;
import app.registration.view.EmailView;
import photo.gallery.adapter.ContentDelegateAdapter;
import app.util.TextInputErrors;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.SuggesterCityInputType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CityPickerFragment
        extends CityInputFragment
        implements HasViews, OnViewChangedListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Collects the listeners registered during onCreate. It is notified from onViewCreated, which
     * leads to onViewChanged.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * The inflated view, or null before onCreateView and after onDestroyView. internalFindViewById
     * depends on it.
     */
    public View rootView;

    public CityPickerFragment() {
        new HashMap<>();
    }

    /**
     * Taken from the "mBlockMenu" argument in onCreate.
     */
    public boolean homeNavigationEnabled;

    /**
     * Home in the toolbar acts as back: the typed city is taken, or the picker is cancelled.
     */
    public void homeSelected() {
        onBackPressed();
    }

    @Override
    public void bottomLayoutClick() {
        // Re-runs the parent's click handling through UiThreadExecutor with no delay, so it
        // happens on the UI thread. The same wrapper is used by the other overrides below that
        // touch views.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CityPickerFragment.super.bottomLayoutClick();
            }
        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null until onCreateView sets rootView and after onDestroyView clears it, so any
        // lookup in onViewChanged may yield null.
        View view = this.rootView;
        if (view == null) {
            return null;
        } else {
            return this.rootView.findViewById(id);
        }
    }

    @Override
    public void loadSuggestions(final List<SuggesterItem> items) {
        // items is final so the Runnable handed to UiThreadExecutor can pass the same list to the
        // parent when it runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CityPickerFragment.super.loadSuggestions(items);
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // While onCreate runs, the current OnViewChangedNotifier points at this fragment's
        // notifier, so registerOnViewChangedListener(this) and anything registered during
        // super.onCreate attach here. The previous notifier is restored only at the very end, so
        // moving that line earlier would send later registrations elsewhere.
        OnViewChangedNotifier notifier = this.viewChangedNotifier;
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // listeners registered while creating go to this fragment's notifier
        Resources resources = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read from resources before super.onCreate, so it is already set when the parent's
        // onCreate runs.
        this.bottomPadding = resources.getDimensionPixelSize(R.dimen.suggester_sticky_padding);
        // Every argument is optional; a missing key leaves the field at its current value. Keys
        // are used as they stand: for example, "countyCode" fills countryCode and "city" fills
        // initialSearch.
        Bundle args = this.getArguments();
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure");
            }

            if (args.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = args.getBoolean("viewPagerTracking");
            }

            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar");
            }

            // showPublishMenu is later checked by showConfirmButton, which keeps the confirm
            // button hidden while it is true.
            if (args.containsKey("usePublishButton")) {
                this.showPublishMenu = args.getBoolean("usePublishButton");
            }

            if (args.containsKey("gaSource")) {
                this.screenReferrer = args.getString("gaSource");
            }

            if (args.containsKey("mBlockMenu")) {
                this.homeNavigationEnabled = args.getBoolean("mBlockMenu");
            }

            if (args.containsKey("city")) {
                this.initialSearch = args.getString("city");
            }

            if (args.containsKey("countyCode")) {
                this.countryCode = args.getString("countyCode");
            }

            if (args.containsKey("country")) {
                this.country = args.getString("country");
            }

            if (args.containsKey("countryId")) {
                this.countryId = args.getString("countryId");
            }

            if (args.containsKey("region")) {
                this.region = args.getString("region");
            }

            if (args.containsKey("regionId")) {
                this.regionId = args.getString("regionId");
            }
        }

        // Other methods cast cityRegionPresenter to CityRegionPresenter, so the object stored here has to
        // be one, or those casts throw ClassCastException.
        this.presenter = new CitySearchPresenterWithData(this.getActivity(), this);
        this.adapter = new ContentDelegateAdapter(this.getActivity(), this);
        this.cityRegionPresenter = new CityRegionState(this.getActivity(), this);
        // Saved state is read after the arguments, so screenReferrer and countryCode are
        // overwritten, even with null when a key is absent. The keys match onSaveInstanceState,
        // and a missing "geoId" reads as 0.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
            this.isActive = bundle.getBoolean("shouldPop");
            this.countryCode = bundle.getString("countyCode");
            this.cityInputType = (SuggesterCityInputType) bundle.getSerializable("type");
            this.selectedGeoId = bundle.getInt("geoId");
            this.selectedCity = bundle.getString("lastEnteredCity");
        }

        // The presenter is attached before super.onCreate, while this fragment's notifier is still
        // current.
        this.presenter.onAttached(this.getActivity());
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Uses the parent's view when it returns one; otherwise it inflates fragment_location
        // without attaching it, because the fragment manager adds the returned view itself.
        this.rootView = super.onCreateView(inflater, container, bundle);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_location, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every bound view so none outlives its hierarchy. onViewChanged sets them again
        // when a new view is created.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.recyclerView = null;
        this.bottomLabel = null;
        this.searchInput = null;
        this.progressBar = null;
        this.countryInput = null;
        this.regionInput = null;
        this.confirmButton = null;
        this.cityLayout = null;
        this.regionLayout = null;
        this.countryLayout = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item is routed to homeSelected.
        if (item.getItemId() == android.R.id.home) {
            this.homeSelected();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.save) {
            // The save item confirms the current city text exactly as the confirm button does.
            CityRegionPresenter regionPresenter = (CityRegionPresenter) this.cityRegionPresenter;
            String city = this.searchInput.getText().toString();
            regionPresenter.confirmationClicked(city);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the keys that onCreate reads back from a non-null bundle.
        super.onSaveInstanceState(bundle);
        bundle.putString("gaSource", this.screenReferrer);
        bundle.putBoolean("shouldPop", this.isActive);
        bundle.putString("countyCode", this.countryCode);
        bundle.putSerializable("type", this.cityInputType);
        bundle.putInt("geoId", this.selectedGeoId);
        bundle.putString("lastEnteredCity", this.selectedCity);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup may return null when the layout lacks the id, hence the null checks before
        // listeners are attached.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
        this.bottomLabel = hasViews.internalFindViewById(R.id.bottom_layout);
        this.searchInput = (EditText) hasViews.internalFindViewById(R.id.city);
        this.progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress);
        this.countryInput = (EditText) hasViews.internalFindViewById(R.id.et_country);
        this.regionInput = (EditText) hasViews.internalFindViewById(R.id.et_district);
        this.confirmButton = (Button) hasViews.internalFindViewById(R.id.btn_confirm);
        this.cityLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.til_city_wraper);
        this.regionLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.til_region_wraper);
        this.countryLayout = (TextInputLayout) hasViews.internalFindViewById(R.id.til_country_wraper);
        // Clicks go through bottomLayoutClick, which reaches the UI-thread wrapper above.
        if (this.bottomLabel != null) {
            this.bottomLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CityPickerFragment.this.bottomLayoutClick();
                }
            });
        }

        if (this.countryInput != null) {
            this.countryInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The country dialog takes its items from countryNames, its codes from countryCodes
                    // and its preselection from countryName. The choice goes to
                    // CitySelectedConsumer.
                    CityRegionPresenter regionPresenter = (CityRegionPresenter) CityPickerFragment.this.cityRegionPresenter;
                    EmailView emailView = regionPresenter.cityInputView;
                    ArrayList<String> names = regionPresenter.countryNames;
                    ArrayList<String> codes = regionPresenter.countryCodes;
                    String selected = regionPresenter.countryName;
                    CityInputFragment fragment = (CityInputFragment) emailView;
                    fragment.showItemsDialog(fragment.getString(R.string.user_filter_country), names, selected, codes, new CountrySelectedConsumer(fragment));
                }
            });
        }

        if (this.regionInput != null) {
            this.regionInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CityRegionPresenter regionPresenter = (CityRegionPresenter) CityPickerFragment.this.cityRegionPresenter;
                    EmailView emailView = regionPresenter.cityInputView;
                    ArrayList<String> names = regionPresenter.regionNames;
                    ArrayList<String> codes = regionPresenter.regionIds;
                    String selected = regionPresenter.regionName;
                    CityInputFragment fragment = (CityInputFragment) emailView;
                    // The region dialog takes its names from regionNames, its codes from regionIds
                    // and its preselection from regionName, under the fixed title "Regions". The
                    // choice goes to PairUpdateHandler.
                    fragment.showItemsDialog("Regions", names, selected, codes, new PairUpdateHandler(fragment));
                }
            });
        }

        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirms whatever is currently typed in the city field.
                    CityRegionPresenter regionPresenter = (CityRegionPresenter) CityPickerFragment.this.cityRegionPresenter;
                    String city = CityPickerFragment.this.searchInput.getText().toString();
                    regionPresenter.confirmationClicked(city);
                }
            });
        }

        // Looks up the same R.id.city view as searchInput. Only afterTextChanged reacts, so
        // onTextChanged reads text that is already updated.
        TextView cityView = (TextView) hasViews.internalFindViewById(R.id.city);
        if (cityView != null) {
            cityView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CityPickerFragment.this.onTextChanged();
                    CityPickerFragment.this.onTextChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }
            });
        }

        // Called after all views and listeners are bound, so both run with the bindings in place.
        this.setToolbar();
        this.afterViews();
        CityRegionPresenter regionPresenter = (CityRegionPresenter) this.cityRegionPresenter;
        // cityInputView has to point at this fragment before the casts of cityInputView below, or they act on a
        // stale or null view.
        regionPresenter.cityInputView = this;
        String countryName = this.country;
        String countryIdValue = this.countryId;
        String regionName = this.region;
        String regionIdValue = this.regionId;
        String city = this.initialSearch;
        // Defaults the country name to "Polska" when no argument was given, so setCountry below
        // never receives null.
        if (countryName != null) {
            regionPresenter.countryName = countryName;
        } else {
            regionPresenter.countryName = "Polska";
        }

        // A non-null id other than "pl" (in any case) switches to manual entry: the region chooser
        // and confirm button are shown, regions are fetched for that id, and auto-location is off.
        // For "DE" this branch runs; for null, "pl" or "PL" the else branch hides both controls
        // and turns auto-location on.
        if (countryIdValue != null && !countryIdValue.equalsIgnoreCase("pl")) {
            regionPresenter.countryCode = countryIdValue;
            ((CityInputFragment) regionPresenter.cityInputView).showChooseRegion(true);
            ((CityInputFragment) regionPresenter.cityInputView).showConfirmButton(true);
            // The region response goes to RegionsResponseConsumer with false, and errors go to
            // IgnoreErrorConsumer.
            regionPresenter.requestFactory.getRegions(countryIdValue).subscribe(new RegionsResponseConsumer(regionPresenter, false), IgnoreErrorConsumer.INSTANCE);
            ((CityInputFragment) regionPresenter.cityInputView).enableAutoLocation(false);
        } else {
            ((CityInputFragment) regionPresenter.cityInputView).showChooseRegion(false);
            ((CityInputFragment) regionPresenter.cityInputView).showConfirmButton(false);
            ((CityInputFragment) regionPresenter.cityInputView).enableAutoLocation(true);
        }

        // A preset region is stored in the presenter and shown in the region field.
        if (regionName != null) {
            regionPresenter.regionName = regionName;
            ((CityInputFragment) regionPresenter.cityInputView).regionInput.setText(regionName);
        }

        if (regionIdValue != null) {
            regionPresenter.regionId = regionIdValue;
        }

        if (city != null) {
            regionPresenter.cityName = city;
        }

        // setCountry fills the country field and, for "Polska" in any case, shows the city hint.
        EmailView emailView = regionPresenter.cityInputView;
        String selectedCountry = regionPresenter.countryName;
        ((CityInputFragment) emailView).setCountry(selectedCountry);
        // The country list is requested each time the views are bound, and the response goes to
        // CountriesResponseConsumer.
        regionPresenter.requestFactory.getCountries().subscribe(new CountriesResponseConsumer(regionPresenter), IgnoreErrorConsumer.INSTANCE);
        // Resets the country field to the no-error appearance, passing zero for the message, color
        // and hint style.
        TextInputErrors.setTextInputError(this.countryLayout, this.countryInput, 0, R.style.TextInputLayoutStyle_TextErrorAppearanceNoError, 0, 0);
        this.showRegionError(false);
        // Only an explicit "pl" id gets the hint here. With no country arguments at all,
        // setCountry("Polska") above has already set it.
        if ("pl".equalsIgnoreCase(countryIdValue)) {
            this.setCityError(R.string.city_hint);
        }

        // Waits 200 ms on the computation scheduler, then runs FocusUsernameHandler on the main
        // thread. The subscription is kept in disposables.
        this.disposables.add(io.reactivex.rxjava3.core.Single.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FocusUsernameHandler(this)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires after super.onViewCreated, so onViewChanged sees the full view tree. This fragment
        // registered itself with this notifier in onCreate.
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setLastSearchedCityIntoInputView(final String city) {
        // Uses the same UI-thread wrapper, passing the city through unchanged.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CityPickerFragment.super.setLastSearchedCityIntoInputView(city);
            }
        }, 0L);
    }

    @Override
    public void showRefresh() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CityPickerFragment.super.showRefresh();
            }
        }, 0L);
    }

    /**
     * Builder whose build creates a CityPickerFragment carrying the collected arguments, which
     * onCreate reads. The result is typed as CityInputFragment.
     */
    public static class PresenterHolder extends FragmentBuilder<PresenterHolder, CityInputFragment> {
        @Override
        public CityInputFragment build() {
            CityInputFragment fragment_ = new CityPickerFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
