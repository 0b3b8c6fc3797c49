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

public final class LookingForCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchFilterFragment fragment;
    public final String value;

    public LookingForCheckedListener(SearchFilterFragment fragment, String str) {
        this.fragment = fragment;
        this.value = str;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SearchFilterFragment f = fragment;
        String value = this.value;
        Objects.requireNonNull(f.presenter);
        Intrinsics.checkNotNullParameter(value, "value");
        FormDataUserFilter formDataUserFilter = null;
        GetFieldsMapData getFieldsMapData = f.presenter.fieldsMap;
        if (getFieldsMapData != null) {
            formDataUserFilter = f.presenter.selectFormData(getFieldsMapData, f.presenter.searchFilters);
        }
        SearchFilters searchFilters = f.presenter.searchFilters;
        if (searchFilters != null && formDataUserFilter != null) {
            LinkedHashMap<String, String> lookingFor = formDataUserFilter.getLookingFor();
            Intrinsics.checkNotNullExpressionValue(lookingFor, "formData.lookingFor");
            ArrayList<String> lookingFor2 = searchFilters.getLookingFor();
            Intrinsics.checkNotNullExpressionValue(lookingFor2, "searchFilters.lookingFor");
            f.presenter.updateSelection(lookingFor, lookingFor2, value, isChecked);
            BingoSearchView view = f.presenter.view;
            LinkedHashMap<String, String> lookingFor3 = formDataUserFilter.getLookingFor();
            Intrinsics.checkNotNullExpressionValue(lookingFor3, "formData.lookingFor");
            String joinSelectedOrDefault = f.presenter.joinSelectedOrDefault(lookingFor3, searchFilters.getLookingFor(), R.string.any_n);
            ((SearchFilterFragment) view).heightItem.setSummary(joinSelectedOrDefault);
        }
    }
}
