/*
 * Region entry from the API, with "name" in the JSON mapped to regionName.
 */
package pl.privozo.sympatia.api.model.response;

public class RegionResponseData {
    @com.google.gson.annotations.SerializedName("id")
    public int id;

    @com.google.gson.annotations.SerializedName("name")
    public String regionName;

    /**
     * Note that the arguments are given in the order id, then name.
     */
    public RegionResponseData(int id, String regionName) {
        this.regionName = regionName;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getRegionName() {
        return regionName;
    }
}
