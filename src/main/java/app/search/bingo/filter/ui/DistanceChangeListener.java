/*
 * Reacts to each move of the distance slider's indicator by saving the new range in the
 * presenter's search filters. It then shows the presenter-formatted distance text on the search
 * filter fragment.
 */
package app.search.bingo.filter.ui;

import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.main.search_filter.views.DistanceSlider;

public final class DistanceChangeListener implements DistanceSlider.OnIndicatorPositionChangeListener {
    public final SearchFilterFragment fragment;

    @Override
    public final void onIndicatorPositionChange(int i) {
        SearchFilterPresenter searchFilterPresenter = this.fragment.presenter;
        SearchFilters searchFilters = searchFilterPresenter.searchFilters;
        // Moves made before the presenter has any filters are ignored, so nothing is saved or
        // displayed.
        if (searchFilters != null) {
            searchFilters.setGeolocationRange(i);
            String distance = searchFilterPresenter.formatDistance(i);
            ((SearchFilterFragment) searchFilterPresenter.view).setDistance(i, distance);
        }
    }

    public DistanceChangeListener(SearchFilterFragment searchFilterFragment) {
        this.fragment = searchFilterFragment;
    }
}
