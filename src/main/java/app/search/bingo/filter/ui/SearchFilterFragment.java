/*
 * Shows the search-filter form and passes user actions to SearchFilterPresenter. The presenter
 * renders back through the setter methods here by casting its view to this class. onActivityResult
 * receives results from picker screens, tells them apart by request code, and writes the choice
 * into the presenter's SearchFilters. Region and distance visibility depend on each other: a
 * non-PL country shows the region picker and hides distance, while a chosen city reveals distance
 * only when the region picker is hidden. The presenter field must be set before any callback
 * arrives, and its subscriptions are disposed in onDestroy.
 */
package app.search.bingo.filter.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.search.bingo.filter.BingoSearchView;
import app.search.filter.form.SearchFilterPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.main.search_filter.views.DistanceSlider;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class SearchFilterFragment extends BaseSearchFragment implements BingoSearchView {

    public FrameLayout femaleFrame;
    public ImageView femaleIcon;
    public View femaleIndicator;
    public TextView femaleLabel;
    public ExpandableSearchItem genderItem;
    public ImageView maleIcon;
    public View maleIndicator;
    public TextView maleLabel;
    public TextView titleLabel;

    /**
     * This fragment reads and mutates the presenter's state (searchFilters, fieldsMap,
     * positionsById) directly rather than through methods.
     */
    public SearchFilterPresenter presenter;
    public ExpandableSearchItem ageRangeItem;
    public TextView ageLabel;
    public TextView ageFromText;
    public TextView ageToText;
    public ExpandableSearchItem heightItem;
    public ExpandableSearchItem weightItem;
    public ExpandableSearchItem hasChildrenItem;
    public ExpandableSearchItem educationItem;
    public ExpandableSearchItem incomeItem;
    public ExpandableSearchItem countryItem;
    public MaterialCheckbox onlineCheckbox;
    public ExpandableSearchItem cityItem;
    public ExpandableSearchItem regionItem;
    public DistanceSlider distanceSlider;
    public ExpandableSearchItem distanceItem;
    public MaterialCheckbox photoCheckbox;
    public ExpandableSearchItem languageItem;
    public FrameLayout maleFrame;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker returns a name and a geoId extra; a missing geoId arrives as
        // Integer.MIN_VALUE and is passed on unchanged.
        if (requestCode == 6961 && resultCode == Activity.RESULT_OK) {
            String cityName = data.getStringExtra("city");
            int cityId = data.getIntExtra("geoId", Integer.MIN_VALUE);
            presenter.onCityChosen(cityName, cityId);
        }

        // The country picker returns the chosen name in the "value" extra.
        if (requestCode == 45678 && resultCode == Activity.RESULT_OK) {
            String countryName = data.getStringExtra("value");
            data.getIntExtra("index", Integer.MIN_VALUE);
            SearchFilterPresenter presenter = this.presenter;
            Intrinsics.checkNotNullParameter(countryName, "countryName");
            // formData stays null when the fields map has not loaded, and then the whole country
            // change is skipped.
            FormDataUserFilter formData = null;
            GetFieldsMapData fieldsMap = presenter.fieldsMap;
            if (fieldsMap != null) {
                formData = presenter.selectFormData(fieldsMap, presenter.searchFilters);
            }

            SearchFilters filters = presenter.searchFilters;
            if (filters != null && formData != null) {
                ((SearchFilterFragment) presenter.view).setCountry(countryName);

                Iterable<FormDataUserFilter.Country> countries = formData.getCountries();
                Intrinsics.checkNotNullExpressionValue(countries, "formData.countries");
                Iterator<FormDataUserFilter.Country> iterator = countries.iterator();
                // only the first country matching the chosen name is applied
                while (iterator.hasNext()) {
                    FormDataUserFilter.Country country = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(country, "it");
                    // Names are compared case-insensitively, so "poland" matches "Poland".
                    if (StringsKt.equals(country.getName(), countryName, true)) {
                        filters.setCountry(country.getId());
                        filters.setCountryName(country.getName());
                        // A new country invalidates the old region, city and geo selection, so
                        // these are reset: geoId becomes -1 and city becomes empty.
                        filters.getRegions().clear();
                        filters.setCity("");
                        filters.setGeoName(null);
                        filters.setGeoId(-1);
                        ((SearchFilterFragment) presenter.view).setCountry(countryName);
                        String anyM = presenter.context.getString(R.string.any_m);
                        ((SearchFilterFragment) presenter.view).regionItem.setSummary(anyM);
                        ((SearchFilterFragment) presenter.view).setCity(null);
                        // While positionsById is null, the region-result branch below does nothing
                        // until loadRegions fills it again.
                        presenter.positionsById = null;
                        presenter.loadRegions(country.getId());
                        // The id is compared to "PL" case-insensitively; PL uses distance search,
                        // and every other country uses the region picker.
                        if (StringsKt.equals("PL", country.getId(), true)) {
                            ((SearchFilterFragment) presenter.view).useInternational(false);
                        } else {
                            ((SearchFilterFragment) presenter.view).useInternational(true);
                        }
                        break;
                    }
                }
            }
        }

        // The region name is looked up in positionsById; if the name is unknown, the summary still
        // shows it but an empty region string is stored.
        if (requestCode == 9841 && resultCode == Activity.RESULT_OK) {
            String region = data.getStringExtra("value");
            SearchFilterPresenter presenter = this.presenter;
            Intrinsics.checkNotNullParameter(region, "region");
            LinkedHashMap<String, Integer> linkedHashMap = presenter.positionsById;
            SearchFilters searchFilters = presenter.searchFilters;
            if (linkedHashMap != null && searchFilters != null) {
                Integer position = linkedHashMap.get(region);
                ((SearchFilterFragment) presenter.view).regionItem.setSummary(region);
                String regionsCsv = position == null ? "" : String.valueOf(position.intValue());
                searchFilters.setRegion(regionsCsv);
                searchFilters.setRegionName(region);
            }

        }

        // The "data" extra, or "" when it is absent, is passed as the city name with id 0.
        if (requestCode == 5688 && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra("data");
            if (json == null) {
                json = "";
            }
            presenter.onCityChosen(json, 0);
        }

    }

    public void ageFromClicked() {
        presenter.onAgeFromClicked();
    }

    public void ageToClicked() {
        presenter.onAgeToClicked();
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public String getGaScreenName() {
        return "Meet_Them_Search";
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before super.onDestroy, so presenter work is cancelled while
        // the fragment still exists.
        presenter.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Removes the option views from the radio group and multi-select container of the listed
     * expandable items.
     */
    public void resetMultiChoiceItems() {
        com.annimon.stream.Stream items = com.annimon.stream.Stream.of(new ExpandableSearchItem[]{
                genderItem,
                ageRangeItem,
                heightItem,
                weightItem,
                educationItem,
                incomeItem,
                countryItem,
                cityItem,
                regionItem,
                distanceItem,
                languageItem
        });
        while (items.iterator().hasNext()) {
            ExpandableSearchItem item = (ExpandableSearchItem) items.iterator().next();
            item.radioGroup.removeAllViews();
            item.multiSelectParent.removeAllViews();
        }
    }

    @Override
    public void selectFemale() {
        // Both genders are styled on each call, with pink and a filled circle for the chosen one
        // and gray with a bordered circle for the other, so only one looks selected.
        setGenderIndicator(femaleLabel, R.color.deep_carmine_pink, femaleIcon, R.drawable.ic_ona_on, femaleIndicator, R.drawable.shape_circle_primary_color);
        setGenderIndicator(maleLabel, R.color.taupe_gray, maleIcon, R.drawable.ic_on_off, maleIndicator, R.drawable.shape_circle_white_gray_border);
    }

    @Override
    public void selectMale() {
        setGenderIndicator(maleLabel, R.color.deep_carmine_pink, maleIcon, R.drawable.ic_on_on, maleIndicator, R.drawable.shape_circle_primary_color);
        setGenderIndicator(femaleLabel, R.color.taupe_gray, femaleIcon, R.drawable.ic_ona_off, femaleIndicator, R.drawable.shape_circle_white_gray_border);
    }

    @Override
    public void setAgeFrom(int ageFrom) {
        ageFromText.setText(Integer.toString(ageFrom));
    }

    @Override
    public void setAgeTo(int ageTo) {
        ageToText.setText(Integer.toString(ageTo));
    }

    public void setCity(String cityName) {
        // A null or empty name shows the "any" summary and hides the distance item.
        if (TextUtils.isEmpty(cityName)) {
            cityItem.setSummary(R.string.any_f);
            distanceItem.setVisibility(View.GONE);
        } else {
            cityItem.setSummary(cityName);
            // Distance is not shown while the region picker is visible, which keeps region and
            // distance from showing together here.
            if (regionItem.getVisibility() != View.VISIBLE) {
                distanceItem.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setCountry(String countryName) {
        if (TextUtils.isEmpty(countryName)) {
            countryItem.setSummary(R.string.any_m);
        } else {
            countryItem.setSummary(countryName);
        }
    }

    public void setDistance(int position, String valueString) {
        distanceItem.setSummary(valueString);
        DistanceSlider slider = distanceSlider;
        // Each slider point must carry an Integer tag and sit inside a FrameLayout wrapper; the
        // wrapper of the point whose tag equals position is selected.
        for (View child : slider.points) {
            if (((Integer) child.getTag()).intValue() == position) {
                slider.selectWrapper(((FrameLayout) child.getParent()), false);
            }
        }
    }

    public void setSetHasChildren(Boolean hasChildren) {
        // The three states map to radio indices: null gives 0 ("any"), true gives 1 and false
        // gives 2, so false checks the third button.
        int indexForRadioButton = hasChildren == null ? 0 : hasChildren.booleanValue() ? 1 : 2;
        ExpandableSearchItem item = hasChildrenItem;
        RadioButton button = (RadioButton) item.radioGroup.getChildAt(indexForRadioButton);
        // If the group has no child at that index, no button is checked, but the summary is still
        // updated below.
        if (button != null) {
            item.radioGroup.check(button.getId());
        }

        if (hasChildren == null) {
            item.setSummary(R.string.any_n);
        } else if (hasChildren.booleanValue()) {
            item.setSummary(R.string.yes);
        } else {
            item.setSummary(R.string.no);
        }
    }

    @Override
    public void showChooseAgeFrom(List<String> ages, int selectedAgeFrom) {
        // The popup is anchored to ageFromText, and its listener handles the selection.
        showPopupMenu(ages, ageFromText, new AgeFromItemClickListener(this), selectedAgeFrom);
    }

    @Override
    public void showChooseAgeTo(List<String> ages, int selectedAgeTo) {
        // The age-to popup uses AgeItemClickListener and is anchored to ageToText.
        showPopupMenu(ages, ageToText, new AgeItemClickListener(this), selectedAgeTo);
    }

    public void useInternational(boolean international) {
        // International mode shows the region picker and hides distance; domestic mode does the
        // reverse, even when no city is chosen.
        if (international) {
            regionItem.setVisibility(View.VISIBLE);
            distanceItem.setVisibility(View.GONE);
            return;
        }
        regionItem.setVisibility(View.GONE);
        distanceItem.setVisibility(View.VISIBLE);
    }
}
