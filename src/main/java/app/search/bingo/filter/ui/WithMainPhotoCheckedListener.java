/*
 * Writes the checkbox state into the filters' with-main-photo flag and mirrors the same state onto
 * the fragment's onlineCheckbox; nothing happens while the filters are null.
 */
package app.search.bingo.filter.ui;

import android.widget.CompoundButton;

import app.search.bingo.filter.BingoSearchView;
import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class WithMainPhotoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public WithMainPhotoCheckedListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        SearchFilters filters = presenter.searchFilters;
        if (filters != null) {
            filters.setWithMainPhoto(isChecked);
            BingoSearchView view = presenter.view;
            SearchFilterFragment fragment = (SearchFilterFragment)view;
            // setChecked on another CompoundButton calls that button's own change listener, if one
            // is set, whenever its state actually changes.
            fragment.onlineCheckbox.setChecked(isChecked);
        }

    }

    public final SearchFilterFragment fragment;
}
