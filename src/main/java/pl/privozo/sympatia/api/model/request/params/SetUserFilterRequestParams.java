/*
 * Builds the request that saves a user's search filter, copying each criterion from a UserFilter.
 * It is sent with the language "andro". Flags become 1 or 0, sex becomes "M" or "F", and the age
 * bounds are sent both separately and as one combined range string.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.UserFilter;

public class SetUserFilterRequestParams extends BaseRequestParams {

    @SerializedName("sex")
    private String sex;

    /**
     * Primitive ints, so these are always sent, as either 1 or 0.
     */
    @SerializedName("withMainPhoto")
    private int withMainPhoto;

    @SerializedName("onlineOnly")
    private int onlineOnly;

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    @SerializedName("ageFrom")
    private int ageFrom;

    @SerializedName("ageTo")
    private int ageTo;

    @SerializedName("ageRange")
    private String ageRange;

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

    /**
     * The filter must not be null: unlike the search requests, its methods are called with no null
     * check.
     */
    public SetUserFilterRequestParams(String accessToken, UserFilter filter) {
        super(accessToken, "andro");
        // Uses uppercase "M" and "F". The search request classes encode the same flag as "m" and
        // "k".
        this.sex = filter.isMaleOnly() ? "M" : "F";
        this.withMainPhoto = filter.isWithMainPhoto() ? 1 : 0;
        this.onlineOnly = filter.isOnlineOnly() ? 1 : 0;

        this.country = filter.getCountry();
        // Region is copied whatever the country. The search requests copy it only when the country
        // is not "PL".
        this.region = filter.getRegion();
        this.ageFrom = filter.getAgeFrom();
        this.ageTo = filter.getAgeTo();
        // Joins both bounds with a comma. For example, ages 25 and 35 give "25,35".
        this.ageRange = filter.getAgeFrom() + "," + filter.getAgeTo();
        this.bodyType = filter.getBodyType();
        this.relationshipStatus = filter.getRelationshipStatus();

        // Three-state mapping: true gives "T", false gives "N", and null gives an empty string.
        if (filter.getChildrenHave() != null) {
            this.childrenHave = filter.getChildrenHave() ? "T" : "N";
        } else {
            this.childrenHave = "";
        }

        this.education = filter.getEducation();
        this.lookingFor = filter.getLookingFor();
        this.religion = filter.getReligion();
        this.zodiac = filter.getZodiac();
    }
}
