package pl.privozo.sympatia.api.model;

import n1.o.e.x.b;

import org.joda.time.DateTime;

/**
 * Values come in only through the fields. The class has no setters or constructor, so anything not
 * filled from outside stays 0, false or null. lastLoginSearch has no getter.
 */
public class UserFilterSettings {
    @b("childerHave")
    private String childerHave;
    @b("userid")
    private long userid;
    @b("heightFrom")
    private int heightFrom;
    @b("heightTo")
    private int heightTo;
    @b("ageTo")
    private int ageTo;
    @b("ageFrom")
    private int ageFrom;
    @b("sex")
    private String sex;
    @b("lastLoginSearch")
    private DateTime lastLoginSearch;
    @b("country")
    private String country;
    /**
     * A single String here, whereas UserFilter holds body type and the other multi-choice criteria
     * as lists.
     */
    @b("bodyType")
    private String bodyType;
    @b("page")
    private int page;
    @b("zodiac")
    private String zodiac;
    @b("excludeUsername")
    private String excludeUsername;
    @b("online")
    private boolean online;
    @b("religion")
    private String religion;
    @b("lookingFor")
    private String lookingFor;
    /**
     * Held as a long here, while UserFilter keeps region as a String. Moving a value between the
     * two needs a conversion.
     */
    @b("region")
    private long region;
    @b("limit")
    private int limit;
    @b("offset")
    private int offset;
    @b("id")
    private long id;
    @b("relationshipStatus")
    private String relationshipStatus;
    @b("education")
    private String education;
    @b("withMainPhoto")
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
