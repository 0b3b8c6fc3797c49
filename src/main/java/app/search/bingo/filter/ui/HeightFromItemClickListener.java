/*
 * Handles a tap in the minimum-height list and stores the choice in the presenter's search
 * filters. Position 0 clears the lower bound. Any other position reads a height from the
 * presenter's form data, or uses 150 when that data is unavailable. The upper bound is then raised
 * if needed, and the resulting pair is pushed to the presenter. Nothing changes when the presenter
 * has no search filters.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.Objects;

import app.search.filter.form.SearchFilterPresenter;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class HeightFromItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchFilterFragment fragment;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        String value = ((TextView) view).getText().toString();
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(value, "value");
        SearchFilters searchFilters = presenter.searchFilters;
        if (searchFilters != null) {
            // Position 0 is the "any" entry, and a lower bound of 0 means no minimum.
            if (position == 0) {
                searchFilters.setHeightFrom(0);
            } else {
                GetFieldsMapData fieldsMapData = presenter.fieldsMap;
                Integer heightFrom;
                // first list entry is "any", so the form data is shifted by one
                if (fieldsMapData == null || (heightFrom = (Integer) presenter.selectFormData(fieldsMapData, searchFilters).getHeightFrom().get(position - 1)) == null) {
                    // 150 is used when the fields map has not loaded or the list entry is null.
                    heightFrom = 150;
                }
                Intrinsics.checkNotNullExpressionValue(heightFrom, "fieldsMapData?.let {\n   …\n                } ?: 150");
                int intValue = heightFrom;
                // A heightTo of 0 means no upper limit and is left alone; otherwise, picking 180
                // while heightTo is 170 lifts heightTo to 180 so the range never inverts.
                if (intValue > searchFilters.getHeightTo() && searchFilters.getHeightTo() != 0) {
                    searchFilters.setHeightTo(intValue);
                }
                searchFilters.setHeightFrom(intValue);
            }
            // This runs for position 0 as well, so the presenter always receives the current pair.
            presenter.setHeightRange(searchFilters.getHeightFrom(), searchFilters.getHeightTo());
        }
    }

    public HeightFromItemClickListener(SearchFilterFragment filterfragment) {
        this.fragment = filterfragment;
    }
}
