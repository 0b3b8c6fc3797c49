/*
 * Builds the request body for a paged search driven by the user's saved filter, with the caller
 * choosing limit and offset. Gson writes each field under its annotated key. The constructor fills
 * the token through the base class with the language "andro", turns booleans into 1 or 0, and,
 * when a filter is given, copies its criteria, including the location name. toString renders the
 * values for logging.
 */
package pl.privozo.sympatia.api.model.request.params;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class SearchByUserFilterRequestParams extends BaseRequestParams {

    /**
     * The default of 10 is always replaced by the constructor's limit argument.
     */
    @SerializedName("limit")
    private int limit = 10;

    /**
     * The caller passes the starting position of the result window. For example, limit 10 and
     * offset 20 ask for results 21 to 30.
     */
    @SerializedName("offset")
    private int offset = 0;

    // deprecated
    @SerializedName("online")
    private int online = 0;

    @SerializedName("newUsers")
    private int newUsers = 0;

    /**
     * Nothing in this class assigns page, so it is always sent as 0.
     */
    @SerializedName("page")
    private int page = 0;

    @SerializedName("md5")
    private String md5;

    @SerializedName("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;

    @SerializedName("sex")
    private String sex;

    @SerializedName("withMainPhoto")
    private Integer withMainPhoto;

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    @SerializedName("ageFrom")
    private Integer ageFrom;

    @SerializedName("ageTo")
    private Integer ageTo;

    @SerializedName("heightFrom")
    private Integer heightFrom;

    @SerializedName("heightTo")
    private Integer heightTo;

    @SerializedName("bodyType")
    private List<String> bodyType;

    @SerializedName("relationshipStatus")
    private List<String> relationshipStatus;

    @SerializedName("childrenHave")
    private String childrenHave; // "T", "N" or empty

    @SerializedName("education")
    private List<String> education;

    @SerializedName("lookingFor")
    private List<String> lookingFor;

    @SerializedName("religion")
    private List<String> religion;

    @SerializedName("zodiac")
    private List<String> zodiac;

    @SerializedName("city")
    private String city;

    @SerializedName("geoId")
    private int geoId;

    @SerializedName("geoName")
    private String geoName;

    @SerializedName("geolocationRange")
    private int geolocationRange;

    /**
     * The imagePropertyMap argument must not be null, because its list is read without a check. A
     * null filter leaves every criteria field at its default.
     */
    public SearchByUserFilterRequestParams(String accessToken, int limit, int offset, boolean online, boolean newUsers,
            String md5, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, UserFilter filter) {
        super(accessToken, "andro");
        this.limit = limit;
        this.offset = offset;
        this.newUsers = newUsers ? 1 : 0;
        this.md5 = md5;
        imagePropertyArrayList = imagePropertyMap.getList();

        if (filter != null) {
            // Only male-only maps to "m"; any other filter sends "k".
            this.sex = filter.isMaleOnly() ? "m" : "k";
            this.withMainPhoto = filter.isWithMainPhoto() ? 1 : 0;
            // The filter's new-users flag overwrites the value just taken from the newUsers
            // argument.
            this.newUsers = filter.isNewUsersOnly() ? 1 : 0;

            this.country = filter.getCountry();
            // Region is copied only for a set country other than "PL", compared
            // case-insensitively. For "PL" or a null country, region stays null.
            if (country != null && !country.equalsIgnoreCase("PL")) {
                this.region = filter.getRegion();
            }

            this.ageFrom = filter.getAgeFrom();
            this.ageTo = filter.getAgeTo();

            this.heightFrom = filter.getHeightFrom();
            this.heightTo = filter.getHeightTo();

            this.bodyType = filter.getBodyType();
            this.relationshipStatus = filter.getRelationshipStatus();

            // Three-state mapping: true gives "T", false gives "N", and null gives an empty
            // string.
            if (filter.getChildrenHave() != null) {
                this.childrenHave = filter.getChildrenHave() ? "T" : "N";
            } else {
                this.childrenHave = "";
            }

            this.education = filter.getEducation();
            this.lookingFor = filter.getLookingFor();
            this.religion = filter.getReligion();
            this.zodiac = filter.getZodiac();

            // A null or empty city leaves the field null.
            if (!TextUtils.isEmpty(filter.getCity())) {
                this.city = filter.getCity();
            }
            this.geoId = filter.getGeoId();
            // Unlike the fixed-batch variant, this request also carries the location name next to
            // geoId.
            this.geoName = filter.getGeoName();
            this.geolocationRange = filter.getGeolocationRange();
        }
    }

    /**
     * The output leaves out geoId, geoName and geolocationRange.
     */
    @Override
    public String toString() {

        return "SearchByUserFilterRequestParams{" + "limit=" + limit + ", offset=" + offset + ", online=" + online
                + " (deprecated)" + ", newUsers=" + newUsers + ", page=" + page + ", md5='" + md5 + '\''
                + ", imagePropertyArrayList=" + imagePropertyArrayList + ", sex='" + sex + '\'' + ", withMainPhoto="
                + withMainPhoto + ", childrenHave='" + childrenHave + '\'' + ", country='" + country + '\''
                + ", region='" + region + '\'' + ", city='" + city + '\'' + ", ageFrom=" + ageFrom + ", ageTo=" + ageTo
                + ", heightFrom=" + heightFrom + ", heightTo=" + heightTo + ", bodyType=" + bodyType
                + ", relationshipStatus=" + relationshipStatus + ", education=" + education + ", lookingFor="
                + lookingFor + ", religion=" + religion + ", zodiac=" + zodiac + '}';
    }
}
