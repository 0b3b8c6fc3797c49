/*
 * Binds the search filter screen's views, reads fragment arguments and saved state, and wires each
 * control to a SearchFilterPresenter. onCreate registers this object with its own
 * OnViewChangedNotifier, and onCreateView supplies rootView. onViewCreated then fires the
 * notifier, which calls onViewChanged to look up views through internalFindViewById, attach
 * listeners, and create and start the presenter. Click handlers read the presenter's loaded
 * filters and form data and launch picker activities for result, each under its own request code.
 * onDestroyView drops every view reference so the next view creation binds them again.
 */
package app.search.bingo.filter.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.search.filter.form.SearchFilterPresenter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.main.profile.SuggesterActivity_;
import pl.privozo.sympatia.main.search_filter.activity.SingleChoiseListActivity_;
import pl.privozo.sympatia.main.search_filter.activity.TextEnterActivity_;
import pl.privozo.sympatia.main.search_filter.views.DistanceSlider;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;
import pl.privozo.sympatia.views.MaterialCheckbox;

/**
 * Adds view binding, argument reading and menu handling on top of SearchFilterFragment; Builder
 * instantiates this class, so fragments it builds get these overrides.
 */
public final class SearchFilterFragment_ extends SearchFilterFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Collects the listeners registered during onCreate; onViewCreated fires it, and that starts
     * view binding.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Layout root, set in onCreateView and cleared in onDestroyView; view lookups return null
     * while it is null.
     */
    public View rootView;

    public SearchFilterFragment_() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while the superclass is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier viewChangeDispatcher = this.viewChangeNotifier;
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        // Registration goes to whichever notifier is current, and the swap above makes that this
        // fragment's own. Registering after the restore would attach it to the previous notifier,
        // and onViewChanged would never run.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // Each key overwrites its field only when present, so absent keys leave the field's
        // default in place.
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
            if (arguments.containsKey("userFilter")) {
                UserFilter userFilter = (UserFilter) arguments.getParcelable("userFilter");
            }
        }
        // On re-creation the saved value replaces the argument. Bundle.getString returns null for
        // a missing key, so a saved state without gaSource clears the referrer.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
        }
        // Without this, the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is inflated before super, so the superclass receives the populated menu.
        menuInflater.inflate(R.menu.search, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A non-null view from the superclass is kept. Otherwise the filter layout is inflated
        // unattached, because the fragment manager adds the returned view to the container itself.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        if (onCreateView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_search_filter, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the bound views lets the destroyed hierarchy be collected while the fragment
        // instance lives on; onViewChanged binds them again for the next view.
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.femaleFrame = null;
        this.maleFrame = null;
        this.femaleIndicator = null;
        this.maleIndicator = null;
        this.femaleLabel = null;
        this.maleLabel = null;
        this.maleIcon = null;
        this.femaleIcon = null;
        this.onlineCheckbox = null;
        this.photoCheckbox = null;
        this.genderItem = null;
        this.ageRangeItem = null;
        this.heightItem = null;
        this.weightItem = null;
        this.hasChildrenItem = null;
        this.educationItem = null;
        this.incomeItem = null;
        this.countryItem = null;
        this.cityItem = null;
        this.regionItem = null;
        this.distanceItem = null;
        this.languageItem = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // home finishes the host activity, reset is handed to the presenter, and any other id
        // falls through to the superclass. Returning true marks the item as handled.
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            getActivity().finish();
            return true;
        } else if (itemId != R.id.reset) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            this.presenter.onResetClicked();
            return true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate when the fragment is re-created.
        bundle.putString("gaSource", this.screenReferrer);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout);
        this.femaleFrame = (FrameLayout) viewFinder.internalFindViewById(R.id.fl_female_holder);
        this.maleFrame = (FrameLayout) viewFinder.internalFindViewById(R.id.fl_male_holder);
        this.femaleIndicator = viewFinder.internalFindViewById(R.id.v_female_background);
        this.maleIndicator = viewFinder.internalFindViewById(R.id.v_male_background);
        this.femaleLabel = (TextView) viewFinder.internalFindViewById(R.id.tv_female);
        this.maleLabel = (TextView) viewFinder.internalFindViewById(R.id.tv_male);
        this.maleIcon = (ImageView) viewFinder.internalFindViewById(R.id.iv_male);
        this.femaleIcon = (ImageView) viewFinder.internalFindViewById(R.id.iv_female);
        this.onlineCheckbox = (MaterialCheckbox) viewFinder.internalFindViewById(R.id.mc_with_photo_only);
        this.photoCheckbox = (MaterialCheckbox) viewFinder.internalFindViewById(R.id.mc_new_only);
        this.genderItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_zodiac);
        this.ageRangeItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_religion);
        this.heightItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_searching_for);
        this.weightItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_education);
        this.hasChildrenItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_children);
        this.educationItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_civil_status);
        this.incomeItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_body);
        this.countryItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_country);
        this.cityItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_city);
        this.regionItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_region);
        this.distanceItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_distance);
        this.languageItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_height);
        View searchButton = viewFinder.internalFindViewById(R.id.btn_search);
        FrameLayout femaleFrame = this.femaleFrame;
        if (femaleFrame != null) {
            // Frame and label share one action. The presenter records the choice before
            // selectFemale runs; the male handlers below follow the same order.
            femaleFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterFragment_.this.presenter.onFemaleClicked();
                    SearchFilterFragment_.this.selectFemale();
                }
            });
        }
        TextView femaleLabel = this.femaleLabel;
        if (femaleLabel != null) {
            femaleLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterFragment_.this.presenter.onFemaleClicked();
                    SearchFilterFragment_.this.selectFemale();
                }
            });
        }
        FrameLayout maleFrame = this.maleFrame;
        if (maleFrame != null) {
            maleFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterFragment_.this.presenter.onMaleClicked();
                    SearchFilterFragment_.this.selectMale();
                }
            });
        }
        TextView maleLabel = this.maleLabel;
        if (maleLabel != null) {
            maleLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterFragment_.this.presenter.onMaleClicked();
                    SearchFilterFragment_.this.selectMale();
                }
            });
        }
        ExpandableSearchItem cityItem = this.cityItem;
        if (cityItem != null) {
            // Does nothing until the presenter has loaded searchFilters.
            cityItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterPresenter searchFilterPresenter = SearchFilterFragment_.this.presenter;
                    SearchFilters searchFilters = searchFilterPresenter.searchFilters;
                    if (searchFilters != null) {
                        // Polish cities are picked from suggestions, other cities are typed in
                        if (StringsKt.equals("PL", searchFilters.getCountry(), true)) {
                            String city = searchFilters.getCity();
                            SearchFilterFragment searchFilterFragment = (SearchFilterFragment) searchFilterPresenter.view;
                            // A missing presenter view fails here with NullPointerException,
                            // before any intent is built.
                            Objects.requireNonNull(searchFilterFragment);
                            // The suggester gets the current city and returns its result to this
                            // fragment under request code 6961. The typed-entry path below uses
                            // 5688, so the two results can be told apart.
                            SuggesterActivity_.SuggesterIntentBuilder builder = new SuggesterActivity_.SuggesterIntentBuilder(searchFilterFragment);
                            builder.get().putExtra("city", city);
                            builder.startForResult(6961);
                        } else {
                            String city = searchFilters.getCity();
                            SearchFilterFragment searchFilterFragment = (SearchFilterFragment) searchFilterPresenter.view;
                            Objects.requireNonNull(searchFilterFragment);
                            TextEnterActivity_.FragmentBuilder builder = new TextEnterActivity_.FragmentBuilder(searchFilterFragment);
                            builder.get().putExtra("startValue", city);
                            builder.get().putExtra("backReturnsCurrentString", true);
                            builder.startForResult(5688);
                        }
                    }
                }
            });
        }
        ExpandableSearchItem countryItem = this.countryItem;
        if (countryItem != null) {
            countryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterPresenter searchFilterPresenter = SearchFilterFragment_.this.presenter;
                    GetFieldsMapData getFieldsMapData = searchFilterPresenter.fieldsMap;
                    // Form data is selected only once fieldsMap has loaded. Without it, or without
                    // searchFilters, the click opens nothing.
                    FormDataUserFilter selectFormData = getFieldsMapData != null ? searchFilterPresenter.selectFormData(getFieldsMapData, searchFilterPresenter.searchFilters) : null;
                    SearchFilters searchFilters = searchFilterPresenter.searchFilters;
                    // Stays Integer.MIN_VALUE when no country id matches the filter's country.
                    int selectedIndex = Integer.MIN_VALUE;
                    if (searchFilters != null && selectFormData != null) {
                        ArrayList countryNames = new ArrayList<>();
                        Collection countries = selectFormData.getCountries();
                        Intrinsics.checkNotNullExpressionValue(countries, "formData.countries");
                        int size = countries.size();
                        for (int i = 0; i < size; i++) {
                            FormDataUserFilter.Country country = (FormDataUserFilter.Country) selectFormData.getCountries().get(i);
                            Intrinsics.checkNotNullExpressionValue(country, "country");
                            countryNames.add(country.getName());
                            // Case-insensitive id match, and if several match, the last index
                            // wins. Example: ids [PL, DE, CZ] with filter country "de" give
                            // selectedIndex 1.
                            if (StringsKt.equals(country.getId(), searchFilters.getCountry(), true)) {
                                selectedIndex = i;
                            }
                        }
                        Fragment searchFilterFragment = (SearchFilterFragment) searchFilterPresenter.view;
                        Objects.requireNonNull(searchFilterFragment);
                        SingleChoiseListActivity_.SingleChoiseListIntentBuilder builder = new SingleChoiseListActivity_.SingleChoiseListIntentBuilder(searchFilterFragment);
                        // selectedIndex is a position in this list, so names and ids must keep the
                        // same order.
                        ArrayList values = new ArrayList<>(countryNames);
                        builder.get().putExtra("values", values);
                        builder.get().putExtra("selectedIndex", selectedIndex);
                        String title = searchFilterFragment.getString(R.string.user_filter_country);
                        builder.get().putExtra("title", title);
                        // 45678 marks the country result.
                        builder.startForResult(45678);
                    }
                }
            });
        }
        if (searchButton != null) {
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterPresenter searchFilterPresenter = SearchFilterFragment_.this.presenter;
                    Objects.requireNonNull(searchFilterPresenter);
                    // Posted only once the filters have loaded; the screen closes either way.
                    if (searchFilterPresenter.searchFilters != null) {
                        // A sticky post keeps the latest filters cached on the default bus, so
                        // subscribers that register after this screen closes still receive them.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(searchFilterPresenter.searchFilters);
                    }
                    ((SearchFilterFragment) searchFilterPresenter.view).getActivity().finish();
                }
            });
        }
        ExpandableSearchItem regionItem = this.regionItem;
        if (regionItem != null) {
            regionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchFilterPresenter searchFilterPresenter = SearchFilterFragment_.this.presenter;
                    // Keys are the labels shown in the picker; values are numeric ids that are
                    // compared with the filter's region.
                    LinkedHashMap<String, Integer> positionsById = searchFilterPresenter.positionsById;
                    if (positionsById != null) {
                        ArrayList<String> mutableList = new ArrayList<>(positionsById.keySet());
                        Context context = searchFilterPresenter.context;
                        if (context == null) {
                            // Kotlin lateinit check: an unset context throws
                            // UninitializedPropertyAccessException rather than a plain
                            // NullPointerException.
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Intrinsics.checkNotNull(context);
                        String anyRegion = context.getString(R.string.any_m);
                        // Index 0 is the prepended any entry, used when nothing matches.
                        int selectedIndex = 0;
                        mutableList.add(0, anyRegion);
                        // Entries whose value matches the currently selected region
                        LinkedHashMap<String, Integer> matchingRegions = new LinkedHashMap<>();
                        for (Map.Entry<String, Integer> t : positionsById.entrySet()) {
                            String regionId = String.valueOf(t.getValue().intValue());
                            SearchFilters searchFilters = searchFilterPresenter.searchFilters;
                            String region;
                            if (searchFilters == null || (region = searchFilters.getRegion()) == null) {
                                // String.valueOf(int) is never empty, so a missing filter or
                                // region matches nothing and selectedIndex stays 0.
                                region = "";
                            }
                            // Example: {A=7, B=12} with region "12" keeps only B=12.
                            if (StringsKt.equals(regionId, region, true)) {
                                matchingRegions.put(t.getKey(), t.getValue());
                            }
                        }
                        // Only the first match is used, and its key is then found in the display
                        // list. The prepended entry shifts every position by one, so [any, A, B]
                        // gives B index 2.
                        Map.Entry<String, Integer> first = CollectionsKt.firstOrNull(matchingRegions.entrySet());
                        if (first != null) {
                            int index = 0;
                            // The scan runs to the end, so if the any label equals a key, the
                            // later position wins.
                            for (String item : mutableList) {
                                int nextIndex = index + 1;
                                // index goes negative only after int overflow; the check throws
                                // rather than use a negative index.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                if (Intrinsics.areEqual(first.getKey(), mutableList.get(index))) {
                                    selectedIndex = index;
                                }
                                index = nextIndex;
                            }
                        }
                        Fragment searchFilterFragment = (SearchFilterFragment) searchFilterPresenter.view;
                        Objects.requireNonNull(searchFilterFragment);
                        SingleChoiseListActivity_.SingleChoiseListIntentBuilder builder = new SingleChoiseListActivity_.SingleChoiseListIntentBuilder(searchFilterFragment);
                        // The picker gets the same order as mutableList, so selectedIndex points
                        // at the right label.
                        ArrayList<String> values = new ArrayList<>(mutableList);
                        builder.get().putExtra("values", values);
                        builder.get().putExtra("selectedIndex", selectedIndex);
                        String title = searchFilterFragment.getString(R.string.user_filter_region);
                        builder.get().putExtra("title", title);
                        // 9841 marks the region result.
                        builder.startForResult(9841);
                    }
                }
            });
        }
        setToolbar();
        // Inflated without a parent, the slider is attached only when setCustomView places it
        // inside distanceItem. Its position changes go to DistanceChangeListener.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.search_distance_slider, null);
        DistanceSlider distanceSlider = (DistanceSlider) inflate;
        this.distanceSlider = distanceSlider;
        this.distanceItem.setCustomView(distanceSlider);
        this.distanceSlider.setOnIndicatorPositionChangeListener(new DistanceChangeListener(this));
        View rangeLayout = LayoutInflater.from(getContext()).inflate(R.layout.search_range_layout, null);
        // The age from/to fields share ids with the range layout, so they are looked up before it
        // is attached.
        TextView ageFromView = (TextView) viewFinder.internalFindViewById(R.id.tv_from);
        TextView ageToView = (TextView) viewFinder.internalFindViewById(R.id.tv_to);
        this.languageItem.setCustomView(rangeLayout);
        // These lookups are scoped to rangeLayout, so they find the range copies of tv_from and
        // tv_to, not the age fields found above.
        this.titleLabel = (TextView) rangeLayout.findViewById(R.id.tv_from);
        this.ageLabel = (TextView) rangeLayout.findViewById(R.id.tv_to);
        // Each tap builds a fresh HeightFromClickListener or HeightToClickListener around this
        // fragment and passes it the tapped view.
        this.titleLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HeightFromClickListener(SearchFilterFragment_.this).onClick(view);
            }
        });
        this.ageLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HeightToClickListener(SearchFilterFragment_.this).onClick(view);
            }
        });
        // Each checkbox forwards its changes through a listener object that holds this fragment.
        this.photoCheckbox.setOnCheckedChangeListener(new PremiumCheckedListener(this));
        this.onlineCheckbox.setOnCheckedChangeListener(new WithMainPhotoCheckedListener(this));
        // The handler is empty, but setOnClickListener also makes the view clickable, so taps on
        // it are consumed here.
        this.genderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.ageFromText = ageFromView;
        // Age bound taps reach the presenter without arguments; the presenter works out what to
        // show.
        this.ageFromText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFilterFragment_.this.presenter.onAgeFromClicked();
            }
        });
        this.ageToText = ageToView;
        this.ageToText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFilterFragment_.this.presenter.onAgeToClicked();
            }
        });
        // A new presenter is made on each view creation, after the listeners above. The anonymous
        // handlers read this.presenter at click time, so they use the current one.
        this.presenter = new SearchFilterPresenter(this);
        this.presenter.onStart();
        // The any option starts selected (true) and passes null; yes goes through
        // HasChildrenChangeConsumer, and no passes false.
        this.hasChildrenItem.addSingleSelectItem(getText(R.string.any_n), true, new io.reactivex.rxjava3.functions.Consumer() {
            @Override
            public void accept(Object ignored) {
                SearchFilterFragment_.this.presenter.onHasChildrenChange(null);
            }
        });
        this.hasChildrenItem.addSingleSelectItem(getText(R.string.yes), false, new HasChildrenChangeConsumer(this));
        this.hasChildrenItem.addSingleSelectItem(getText(R.string.no), false, new io.reactivex.rxjava3.functions.Consumer() {
            @Override
            public void accept(Object ignored) {
                SearchFilterFragment_.this.presenter.onHasChildrenChange(false);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // super runs first. notifyViewChanged then calls onViewChanged with this as the view
        // finder, searching the rootView set in onCreateView.
        super.onViewCreated(view, bundle);
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    /**
     * Arguments set on the builder become the fragment's arguments, which onCreate reads.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, SearchFilterFragment> {
        @Override
        public SearchFilterFragment build() {
            // Instantiates the subclass, so the bindings above are applied to the built fragment.
            SearchFilterFragment fragment_ = new SearchFilterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
