/*
 * Saves a geographic location with the session; the GeoLocation object is kept by reference in a
 * public final field under "location".
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.GeoLocation;

public class SaveLocationRequestParams extends BaseRequestParams {

	@SerializedName("location")
	public final GeoLocation geoLocation;

	public SaveLocationRequestParams(String sessionId, GeoLocation geoLocation) {
		super(sessionId, "andro");
		this.geoLocation = geoLocation;
	}
}
