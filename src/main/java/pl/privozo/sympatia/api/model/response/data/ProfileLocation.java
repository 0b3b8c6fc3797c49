package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;

import n1.o.e.x.b;

public class ProfileLocation implements Serializable {
    @b("permanent")
    public GeoLocation permanentLocation;

    @b("temporary")
    public GeoLocation temporaryLocation;

    @b("showGeoLocation")
    public boolean showGeoLocation;

    /**
     * Prefers the temporary location's name and falls back to the permanent location when the
     * temporary one or its name is null. Returns null when neither applies.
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
