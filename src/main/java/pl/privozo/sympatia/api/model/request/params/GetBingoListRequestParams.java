/*
 * Query for a paged user list whose kind is chosen by type. It carries limit, offset, an md5,
 * requested image sizes and optional sex and age filters. The three constructors fill different
 * subsets; fields they skip stay at 0, false or null.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class GetBingoListRequestParams extends BaseRequestParams {

    @SerializedName("limit")
    private int limit;

    @SerializedName("md5")
    private String md5;

    @SerializedName("type")
    public String type;

    @SerializedName("offset")
    private int offset;

    @SerializedName("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;

    /**
     * Static constants are not serialized by Gson; they are candidate values for type, and SEARCH
     * is the third.
     */
    public static final String HOT_ME = "hotme";

    public static final String MATCHES = "match";

    @SerializedName("sex")
    public String sex;

    @SerializedName("ageRange")
    public String ageRange;

    public static final String SEARCH = "search";

    @SerializedName("returnFilters")
    public boolean returnFilters;

    /**
     * photoHeight.getList() is called right away, so a null map throws NullPointerException.
     */
    public GetBingoListRequestParams(String accessToken, String type, int limit, String md5, int offset, ImagePropertiesBuilder.ImagePropertyMap photoHeight) {
        super(accessToken, "andro");
        this.limit = limit;
        this.md5 = md5;
        this.type = type;
        this.offset = offset;
        this.imagePropertyArrayList = photoHeight.getList();
    }

    /**
     * Optional filters are set only when given. For example, isMan true gives sex "m" and false
     * gives "k". Ages 18 and 30 give ageRange "18,30", but a missing bound leaves ageRange null.
     */
    public GetBingoListRequestParams(String accessToken, String type, int limit, String md5, Boolean isMan, Integer ageFrom, Integer ageTo, int offset, ImagePropertiesBuilder.ImagePropertyMap photoHeight) {
        super(accessToken, "andro");
        this.limit = limit;
        this.md5 = md5;
        this.type = type;
        this.offset = offset;
        this.imagePropertyArrayList = photoHeight.getList();
        if (isMan != null)
            sex = isMan ? "m" : "k";
        if (ageFrom != null && ageTo != null)
            ageRange = ageFrom + "," + ageTo;
    }

    /**
     * Sends only type and returnFilters; limit and offset stay 0 and md5 and the image sizes stay
     * null.
     */
    public GetBingoListRequestParams(String accessToken, String type, boolean returnFilters) {
        super(accessToken, "andro");
        this.type = type;
        this.returnFilters = returnFilters;
    }
}
