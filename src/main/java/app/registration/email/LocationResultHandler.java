/*
 * Handles a nearest-city response. A response with no error and non-null data selects that city
 * through chooseCityClick as MY_LOCATION, and an error shows a long toast.
 * finishUpdateLocationProgress is called on every path that returns normally.
 */
package app.registration.email;

import android.app.Application;
import android.widget.Toast;

import java.util.Objects;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.api.model.SuggesterCityInputType;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetNearestCityData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocationResultHandler implements Consumer {
    public final CityInputFragment fragment;

    public LocationResultHandler(CityInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CityInputFragment cityFragment = this.fragment;
        Responses.GetNearestCityResponse response = (Responses.GetNearestCityResponse) value;
        Objects.requireNonNull(cityFragment);
        // When getError is null, getResult must be non-null. A response with no error and null
        // data shows nothing but still finishes the progress.
        if (response.getError() == null && (response.getResult().getData() != null)) {
            cityFragment.chooseCityClick(((GetNearestCityData) response.getResult().getData()).getId(),
                    ((GetNearestCityData) response.getResult().getData()).getName(), SuggesterCityInputType.MY_LOCATION);
        } else if (response.getError() != null) {
            Application application = SympatiaApplication.instance;
            // The application context supplies both the text and the toast, and 1 is
            // Toast.LENGTH_LONG.
            Toast.makeText(application, application.getString(R.string.geo_not_in_poland_popup_text), 1).show();
        }

        cityFragment.finishUpdateLocationProgress();
    }
}
