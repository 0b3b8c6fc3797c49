/*
 * Turns a regions response into name and id pairs and stores them as the possible region values in
 * the presenter's attributes.
 */
package app.editprofile.callbacks;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.api.model.response.RegionResponseData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;

import io.reactivex.rxjava3.functions.Consumer;

public final class RegionValuesUpdater implements Consumer {
    public final EditProfilePresenter presenter;

    public RegionValuesUpdater(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        EditProfilePresenter presenter = this.presenter;
        Responses.GetRegionsResponse response = (Responses.GetRegionsResponse) t;

        // An error response skips the loop but still reaches setPossibleRegionValues, passing this
        // list empty.
        List regions = new ArrayList();
        if (!response.hasError()) {
            for (RegionResponseData region : response.getData()) {
                // The id is turned into text by string concatenation, so id 14 becomes "14" for
                // the pair built from two strings.
                regions.add(new GetEditAttributesResponseData.NameIdPair(region.getRegionName(), "" + region.getId()));
            }
        }

        presenter.attributes.setPossibleRegionValues(regions);
    }
}
