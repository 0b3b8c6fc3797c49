/*
 * Holds a profile's permanent and temporary locations and whether showing them is enabled, and
 * picks one display name from the two.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileLocation implements Serializable {
    @SerializedName("permanent")
    public GeoLocation permanentLocation;

    @SerializedName("temporary")
    public GeoLocation temporaryLocation;

    @SerializedName("showGeoLocation")
    public boolean showGeoLocation;

    /**
     * The temporary location wins when it has a name; otherwise the permanent location's name is
     * returned, which may itself be null. When both locations are null, the result is null.
     */
    public String getName() {
        if (temporaryLocation != null && temporaryLocation.getName() != null) {
            return temporaryLocation.getName();
        } else if (permanentLocation != null) {
            return permanentLocation.getName();
        }
        return null;
    }

    public GeoLocation getPermanentLocation() {
        return permanentLocation;
    }

    public GeoLocation getTemporaryLocation() {
        return temporaryLocation;
    }

    public boolean isShowGeoLocationEnabled() {
        return showGeoLocation;
    }
}
