package pl.privozo.sympatia.api.model.response;

public class RegionResponseData {
    @n1.o.e.x.b("id")
    public int id;

    @n1.o.e.x.b("name")
    public String regionName;

    /**
     * Server key "name" maps to regionName.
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
