/*
 * Checkbox handler for one zodiac option value. It finds the form data that matches the current
 * filters, records the new checked state through the presenter, and shows the joined selection as
 * a summary. It reads presenter state directly, so fieldsMap and searchFilters must be loaded
 * first; until then a toggle changes nothing.
 */
package app.search.bingo.filter.ui;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.search.bingo.filter.BingoSearchView;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class ZodiacCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchFilterFragment fragment;
    public final String value;

    public ZodiacCheckedListener(SearchFilterFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String value = this.value;
        Objects.requireNonNull(fragment.presenter);
        Intrinsics.checkNotNullParameter(value, "value");
        FormDataUserFilter formDataUserFilter = null;
        GetFieldsMapData getFieldsMapData = fragment.presenter.fieldsMap;
        // Without a fields map there is no form data, and the branch below is skipped.
        if (getFieldsMapData != null) {
            formDataUserFilter = fragment.presenter.selectFormData(getFieldsMapData, fragment.presenter.searchFilters);
        }
        SearchFilters searchFilters = fragment.presenter.searchFilters;
        // Both the current filters and the matching form data are needed; if either is missing,
        // the toggle is ignored.
        if (searchFilters != null && formDataUserFilter != null) {
            LinkedHashMap<String, String> zodiac = formDataUserFilter.getZodiac();
            Intrinsics.checkNotNullExpressionValue(zodiac, "formData.zodiac");
            ArrayList<String> zodiacList = searchFilters.getZodiac();
            Intrinsics.checkNotNullExpressionValue(zodiacList, "searchFilters.zodiac");
            // The summary is computed after this call so that it reflects the new checked state.
            fragment.presenter.updateSelection(zodiac, zodiacList, value, isChecked);
            // The presenter's view is cast to SearchFilterFragment to reach its item, so the view
            // must be that fragment.
            BingoSearchView view = fragment.presenter.view;
            LinkedHashMap<String, String> updatedZodiac = formDataUserFilter.getZodiac();
            Intrinsics.checkNotNullExpressionValue(updatedZodiac, "formData.zodiac");
            String joinSelectedOrDefault = fragment.presenter.joinSelectedOrDefault(updatedZodiac, searchFilters.getZodiac(), R.string.any_m);
            ((SearchFilterFragment) view).genderItem.setSummary(joinSelectedOrDefault);
        }
    }
}
