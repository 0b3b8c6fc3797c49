/*
 * Opens the upper-height popup. The height-to options come from the form data, buildCmOptions
 * turns them into display entries, and the fragment shows them in a popup anchored on its ageLabel
 * with the current value preselected. A choice then goes to HeightToItemClickListener. Nothing
 * happens while the filters or the fields map are unloaded.
 */
package app.search.bingo.filter.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.search.bingo.filter.BingoSearchView;
import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class HeightToClickListener implements View.OnClickListener {
    public HeightToClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        SearchFilters filters = presenter.searchFilters;
        if (filters != null) {
            GetFieldsMapData fieldsMapData = presenter.fieldsMap;
            if (fieldsMapData != null) {
                FormDataUserFilter formData = presenter.selectFormData(fieldsMapData, filters);
                // A height of 0 means no upper bound is set, so row 0 stays selected.
                int index = 0;
                if (filters.getHeightTo() != 0) {
                    ArrayList heightTo = formData.getHeightTo();
                    // The +1 lines up with HeightToItemClickListener, where row 0 clears the bound
                    // and row n maps to option n-1; for example, option index 2 preselects row 3.
                    index = presenter.indexOfItem(heightTo, filters.getHeightTo()) + 1;
                }

                BingoSearchView filterView = presenter.view;
                ArrayList heightToOptions = formData.getHeightTo();
                List list = presenter.buildCmOptions(heightToOptions);
                SearchFilterFragment fragment = (SearchFilterFragment) filterView;
                fragment.showPopupMenu(list, fragment.ageLabel, new HeightToItemClickListener(fragment), index);
            }
        }
    }

    public final SearchFilterFragment fragment;
}
