/*
 * Holds a saved location returned by the server, mapped by Gson into public fields that are also
 * exposed through getters.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class SaveMyLocationResponseData {

    @SerializedName("comunity")
    public String comunity;

    /**
     * Primitive double, so an absent key leaves 0.0 rather than null; the coordinates behave the
     * same way.
     */
    @SerializedName("distance")
    public double distance;

    @SerializedName("district")
    public String district;

    @SerializedName("id")
    public int id;

    /**
     * Latitude comes from the JSON "y" key and longitude below from "x", so swapping the
     * annotations would swap the coordinates.
     */
    @SerializedName("y")
    public double lattitude;

    @SerializedName("x")
    public double longitude;

    @SerializedName("name")
    public String name;

    @SerializedName("region")
    public String region;

    public String getComunity() {
        return this.comunity;
    }

    public double getDistance() {
        return this.distance;
    }

    public String getDistrict() {
        return this.district;
    }

    public int getId() {
        return this.id;
    }

    public double getLattitude() {
        return this.lattitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public String getRegion() {
        return this.region;
    }

}
