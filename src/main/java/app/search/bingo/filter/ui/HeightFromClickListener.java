/*
 * Opens the lower-height popup. The height-from options come from the form data, buildCmOptions
 * turns them into display entries, and the fragment shows them in a popup anchored on its
 * titleLabel with the current value preselected. A choice then goes to
 * HeightFromItemClickListener. Nothing happens while the filters or the fields map are unloaded.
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

public final class HeightFromClickListener implements View.OnClickListener {
    public HeightFromClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        SearchFilters filters = presenter.searchFilters;
        if (filters != null) {
            GetFieldsMapData fieldsMapData = presenter.fieldsMap;
            if (fieldsMapData != null) {
                FormDataUserFilter formData = presenter.selectFormData(fieldsMapData, filters);
                // A height of 0 means no lower bound is set, so row 0 stays selected.
                int index = 0;
                if (filters.getHeightFrom() != 0) {
                    ArrayList heightFrom = formData.getHeightFrom();
                    // The index is shifted by one because the popup has an extra first row ahead
                    // of the heights; for example, a stored height at options index 4 preselects
                    // row 5.
                    index = presenter.indexOfItem(heightFrom, filters.getHeightFrom()) + 1;
                }

                BingoSearchView filterView = presenter.view;
                ArrayList list = formData.getHeightFrom();
                List options = presenter.buildCmOptions(list);
                SearchFilterFragment fragment = (SearchFilterFragment) filterView;
                fragment.showPopupMenu(options, fragment.titleLabel, new HeightFromItemClickListener(fragment), index);
            }
        }
    }

    public final SearchFilterFragment fragment;
}
