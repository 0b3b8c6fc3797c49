/*
 * Place presenter that also keeps a data object given at construction. The context argument is not
 * stored.
 */
package app.registration.presenter;

import android.content.Context;

public final class CityRegionState extends CityRegionPresenter {

    public Object cityRegionData;

    public CityRegionState(Context context, Object cityRegionData) {
        this.cityRegionData = cityRegionData;
    }


}
