/*
 * Handles one body-type checkbox toggling. The presenter adds or removes this listener's fixed
 * value in the filters' body-type list, then joins the labels of the current selection into the
 * summary text shown on the fragment's incomeItem. Nothing happens until both the fields map and
 * the search filters are loaded.
 */
package app.search.bingo.filter.ui;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.search.bingo.filter.BingoSearchView;
import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class BodyTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public BodyTypeCheckedListener(SearchFilterFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        String value = this.value;
        GetFieldsMapData fieldsMapData = presenter.fieldsMap;
        if (fieldsMapData != null) {
            // The form data chosen here provides the map of available body-type options, which is
            // used both for the update and for building the summary.
            FormDataUserFilter formData = presenter.selectFormData(fieldsMapData, presenter.searchFilters);
            SearchFilters filters = presenter.searchFilters;
            if (filters != null) {
                LinkedHashMap availableOptions = formData.getBodyType();
                ArrayList selectedValues = filters.getBodyType();
                // The checkbox state decides between adding and removing value; the list is read
                // again below, so the summary reflects this change.
                presenter.updateSelection(availableOptions, selectedValues, value, isChecked);
                BingoSearchView searchView = presenter.view;
                LinkedHashMap bodyTypeOptions = formData.getBodyType();
                String summary = presenter.joinSelectedValues(bodyTypeOptions, filters.getBodyType());
                ((SearchFilterFragment) searchView).incomeItem.setSummary(summary);
            }
        }

    }

    public final SearchFilterFragment fragment;
    /**
     * The option this checkbox toggles, fixed at construction.
     */
    public final String value;
}
