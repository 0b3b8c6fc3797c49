/*
 * Gson model of saved search settings as received in JSON. Each field is bound to a JSON key by
 * @SerializedName and exposed through read-only getters, with no setters. Keys missing from the
 * JSON leave their fields at 0, false or null.
 */
package pl.privozo.sympatia.api.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class UserFilterSettings {
    /**
     * The JSON key must match the annotation value exactly, spelling included. The Java field can
     * be renamed freely, but the annotation value cannot change without changing the data it
     * reads.
     */
    @SerializedName("childerHave")
    private String childerHave;
    @SerializedName("userid")
    private long userid;
    @SerializedName("heightFrom")
    private int heightFrom;
    @SerializedName("heightTo")
    private int heightTo;
    @SerializedName("ageTo")
    private int ageTo;
    @SerializedName("ageFrom")
    private int ageFrom;
    @SerializedName("sex")
    private String sex;
    @SerializedName("lastLoginSearch")
    private DateTime lastLoginSearch;
    @SerializedName("country")
    private String country;
    @SerializedName("bodyType")
    private String bodyType;
    @SerializedName("page")
    private int page;
    @SerializedName("zodiac")
    private String zodiac;
    @SerializedName("excludeUsername")
    private String excludeUsername;
    @SerializedName("online")
    private boolean online;
    @SerializedName("religion")
    private String religion;
    @SerializedName("lookingFor")
    private String lookingFor;
    /**
     * region is a long here, unlike the String region in UserFilter.
     */
    @SerializedName("region")
    private long region;
    /**
     * limit, offset and page stay 0 when the JSON omits them.
     */
    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;
    @SerializedName("id")
    private long id;
    @SerializedName("relationshipStatus")
    private String relationshipStatus;
    @SerializedName("education")
    private String education;
    @SerializedName("withMainPhoto")
    private boolean withMainPhoto;

    public int getAgeFrom() {
        return ageFrom;
    }

    public int getAgeTo() {
        return ageTo;
    }

    public String getBodyType() {
        return bodyType;
    }

    public String getChilderHave() {
        return childerHave;
    }

    public String getCountry() {
        return country;
    }

    public String getEducation() {
        return education;
    }

    public String getExcludeUsername() {
        return excludeUsername;
    }

    public int getHeightFrom() {
        return heightFrom;
    }

    public int getHeightTo() {
        return heightTo;
    }

    public long getId() {
        return id;
    }

    public int getLimit() {
        return limit;
    }

    public String getLookingFor() {
        return lookingFor;
    }

    public int getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    public long getRegion() {
        return region;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public String getReligion() {
        return religion;
    }

    public String getSex() {
        return sex;
    }

    public long getUserid() {
        return userid;
    }

    public String getZodiac() {
        return zodiac;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isWithMainPhoto() {
        return withMainPhoto;
    }
}
