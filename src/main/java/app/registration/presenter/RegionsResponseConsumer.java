/*
 * Builds parallel lists of region names and string ids and assigns them to the presenter. Unlike
 * the countries consumer, an error or null data replaces both lists with empty ones rather than
 * keeping the old ones.
 */
package app.registration.presenter;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.RegionResponseData;
import pl.privozo.sympatia.api.model.response.Responses;

/**
 * Fills the region choice of the location picker: names in regionNames, ids in regionIds
 * (the lists the picker's region dialog reads).
 */
public final class RegionsResponseConsumer implements Consumer {
    public final CityRegionPresenter presenter;
    public final boolean showErrors;

    public RegionsResponseConsumer(CityRegionPresenter presenter, boolean showErrors) {
        this.presenter = presenter;
        this.showErrors = showErrors;
    }

    @Override
    public final void accept(Object value) {
        Responses.GetRegionsResponse response = (Responses.GetRegionsResponse) value;
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        if (!response.hasError() && response.getData() != null) {
            for (RegionResponseData region : response.getData()) {
                names.add(region.getRegionName());
                // String.valueOf keeps ids as text; index i of regionIds pairs with index i of
                // regionNames.
                ids.add(String.valueOf(region.getId()));
            }
        }
        // New lists are assigned on every response, so one read earlier is not changed.
        presenter.regionNames = names;
        presenter.regionIds = ids;
    }
}
