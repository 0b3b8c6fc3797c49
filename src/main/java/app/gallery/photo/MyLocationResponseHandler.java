/*
 * Consumer for the save-my-location response. It picks the returned city in SuggesterFragment, or
 * shows a toast when the response carries an error, and it ends the location-update progress in
 * every case.
 */
package app.gallery.photo;

import android.widget.Toast;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.api.model.SuggesterCityInputType;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.SaveMyLocationResponseData;

public final class MyLocationResponseHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final SuggesterFragment suggesterFragment;

    public MyLocationResponseHandler(SuggesterFragment suggesterFragment) {
        this.suggesterFragment = suggesterFragment;
    }

    @Override
    public final void accept(Object response) {
        SuggesterFragment fragment = this.suggesterFragment;
        Responses.SaveMyLocation saveMyLocation = (Responses.SaveMyLocation) response;
        // The city is chosen only when there is no error and the result has data; its id and name
        // go to chooseCityClick tagged as MY_LOCATION.
        if (saveMyLocation.getError() == null && saveMyLocation.getResult().getData() != null) {
            fragment.chooseCityClick(((SaveMyLocationResponseData) saveMyLocation.getResult().getData()).getId(), ((SaveMyLocationResponseData) saveMyLocation.getResult().getData()).getName(), SuggesterCityInputType.MY_LOCATION);
        } else if (saveMyLocation.getError() != null) {
            Toast.makeText(SympatiaApplication.instance, fragment.getString(R.string.geo_not_in_poland_popup_text), Toast.LENGTH_LONG).show();
        }
        fragment.finishUpdateLocationProgress();
    }
}
