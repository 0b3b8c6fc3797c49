/*
 * Applies a choice from the upper-height popup to the filters. Row 0 clears the upper bound; any
 * other row maps to the height-to option one position earlier. When the new upper bound is below
 * the lower bound, the lower bound is lowered to match. The presenter then receives the resulting
 * range.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class HeightToItemClickListener implements AdapterView.OnItemClickListener {
    public HeightToItemClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        String value = ((TextView)view).getText().toString();
        SearchFilters filters = presenter.searchFilters;
        if (filters != null) {
            if (position == 0) {
                // First entry clears the upper height bound
                filters.setHeightTo(0);
            } else {
                GetFieldsMapData fieldsMap = presenter.fieldsMap;
                Integer height;
                // For row 3 the height read is getHeightTo().get(2). When the fields map is
                // missing or that entry is null, 150 is used instead.
                if (fieldsMap == null
                        || (height = presenter.selectFormData(fieldsMap, filters).getHeightTo().get(position - 1)) == null) {
                    height = 150;
                }
                int heightValue = height;
                // Keeps from no greater than to: for example, with from at 180, choosing 170 sets
                // both bounds to 170. A cleared from (0) is never raised here.
                if (heightValue < filters.getHeightFrom()) {
                    filters.setHeightFrom(heightValue);
                }
                filters.setHeightTo(heightValue);
            }
            // This runs for both branches, so clearing the bound also pushes the updated range to
            // the presenter.
            presenter.setHeightRange(filters.getHeightFrom(), filters.getHeightTo());
        }

    }

    public final SearchFilterFragment fragment;
}
