/*
 * Handles one relationship-status checkbox toggling. The presenter adds or removes this listener's
 * fixed value in the filters' status list, then builds a summary from the labels of the current
 * selection, falling back to the any_m string. That summary is shown on the fragment's
 * educationItem. Nothing happens until both the fields map and the filters are loaded.
 */
package app.search.bingo.filter.ui;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.search.bingo.filter.BingoSearchView;
import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class RelationshipStatusCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public RelationshipStatusCheckedListener(SearchFilterFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        String value = this.value;
        GetFieldsMapData fieldsMap = presenter.fieldsMap;
        if (fieldsMap != null) {
            FormDataUserFilter formData = presenter.selectFormData(fieldsMap, presenter.searchFilters);
            SearchFilters filters = presenter.searchFilters;
            if (filters != null) {
                LinkedHashMap availableOptions = formData.getRelationshipStatus();
                ArrayList selectedValues = filters.getRelationshipStatus();
                // The checkbox state decides between adding and removing value; the list is read
                // again below, so the summary includes this change.
                presenter.updateSelection(availableOptions, selectedValues, value, isChecked);
                BingoSearchView view = presenter.view;
                LinkedHashMap statusOptions = formData.getRelationshipStatus();
                // When no status is selected, the summary uses the R.string.any_m text instead of
                // an empty join.
                String summary = presenter.joinSelectedOrDefault(statusOptions, filters.getRelationshipStatus(), R.string.any_m);
                ((SearchFilterFragment) view).educationItem.setSummary(summary);
            }
        }

    }

    public final SearchFilterFragment fragment;
    /**
     * The option this checkbox toggles, fixed at construction.
     */
    public final String value;
}
