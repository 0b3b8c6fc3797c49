/*
 * Stores a latitude/longitude pair, built either directly or from an Android Location. No
 * constructor sets name, so getName returns null on instances built here.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

/**
 * A point on the map, in degrees.
 */
public class GeoLocation {

    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("name")
    private String name;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Copies only the two coordinates; the Location's altitude, accuracy and time are dropped.
     */
    public GeoLocation(Location location) {
        this(location.getLatitude(), location.getLongitude());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }
}
