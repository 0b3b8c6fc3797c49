/*
 * Sends a GeoLocation under the location key without access token or service; Gson serializes its
 * fields as a nested object.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.GeoLocation;

public class GetNearestCityParams extends AbstractRequestParams {

    @SerializedName("location")
    private GeoLocation geoLocation;

    public GetNearestCityParams(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

}
