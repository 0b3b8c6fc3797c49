/*
 * Extends the city search presenter with an arbitrary data object; the context argument is not
 * kept.
 */
package app.profile.editphotos;

import android.content.Context;

public final class CitySearchPresenterWithData extends CitySearchPresenter {
    public Object data;

    public CitySearchPresenterWithData(Context context, Object data) {
        this.data = data;
    }
}
