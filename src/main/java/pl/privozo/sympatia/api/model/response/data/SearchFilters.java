/*
 * Holds one set of search criteria: lists of multi-choice values, age, height and location bounds,
 * yes/no flags and single-choice strings, all public and mapped to JSON keys through
 * @SerializedName. The object is mutable and shared by reference: getters hand out the live lists
 * and setters store the list they are given, so deepCopy is the way to take an independent
 * snapshot before editing. The children fields stay strings, and getChildrenHave,
 * getChildrenWantsBoolean and the Boolean overload of setChildrenHave translate between those
 * strings and Boolean.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.request.params.BaseRequestParams;

/**
 * Extends the request-parameter base class, so the two-argument constructor hands its values to
 * that base and a filter set can be passed wherever that base type is expected.
 */
public class SearchFilters extends BaseRequestParams implements Serializable {

    /**
     * Every field here starts at its declared default: empty lists, "PL" and "Polska" for the
     * country, empty strings for most single-choice fields, and null, false or 0 elsewhere.
     */
    public SearchFilters() {
    }

    public SearchFilters(String first, String second) {
        super(first, second);
    }

    /**
     * Every list starts empty rather than null, which deepCopy relies on: copying a list that a
     * setter has replaced with null throws NullPointerException.
     */
    @SerializedName("bodyType")
    public ArrayList<String> bodyType = new ArrayList<>();

    @SerializedName("relationshipStatus")
    public ArrayList<String> relationshipStatus = new ArrayList<>();

    @SerializedName("education")
    public ArrayList<String> education = new ArrayList<>();

    @SerializedName("lookingFor")
    public ArrayList<String> lookingFor = new ArrayList<>();

    @SerializedName("religion")
    public ArrayList<String> religion = new ArrayList<>();

    @SerializedName("character")
    public ArrayList<String> character = new ArrayList<>();

    @SerializedName("eyeColor")
    public ArrayList<String> eyeColor = new ArrayList<>();

    @SerializedName("hairColor")
    public ArrayList<String> hairColor = new ArrayList<>();

    @SerializedName("job")
    public ArrayList<String> job = new ArrayList<>();

    @SerializedName("regions")
    public ArrayList<String> regions = new ArrayList<>();

    @SerializedName("wantsMarriage")
    public ArrayList<String> wantsMarriage = new ArrayList<>();

    /**
     * Raw type: with no element type, Gson under its default settings fills it with whatever the
     * JSON holds, so numeric values arrive as Double rather than String; music below is the same.
     */
    @SerializedName("sport")
    public ArrayList sport = new ArrayList<>();

    @SerializedName("freetime")
    public ArrayList<String> freetime = new ArrayList<>();

    @SerializedName("interest")
    public ArrayList<String> interest = new ArrayList<>();

    @SerializedName("movie")
    public ArrayList<String> movie = new ArrayList<>();

    @SerializedName("music")
    public ArrayList music = new ArrayList<>();

    @SerializedName("zodiac")
    public ArrayList<String> zodiac = new ArrayList<>();

    /**
     * Integer list kept alongside the separate ageFrom and ageTo ints; deepCopy copies both forms
     * independently.
     */
    @SerializedName("ageRange")
    public ArrayList<Integer> ageRange = new ArrayList<>();

    /**
     * Country code and name default together; nothing here keeps them in step, so setting one
     * calls for setting the other.
     */
    @SerializedName("country")
    public String country = "PL";

    @SerializedName("countryName")
    public String countryName = "Polska";

    @SerializedName("isPremium")
    public boolean isPremium;

    @SerializedName("attitudeTowardMarriage")
    public String attitudeTowardMarriage;

    @SerializedName("sort")
    public String sort;

    @SerializedName("withMainPhoto")
    public boolean withMainPhoto;

    @SerializedName("newUsers")
    public boolean newUsers;

    @SerializedName("online")
    public boolean online;

    @SerializedName("city")
    public String city;

    /**
     * This and geoId, the height bounds and the age bounds are primitive ints, so a missing value
     * reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("geolocationRange")
    public int geolocationRange;

    @SerializedName("geoId")
    public int geoId;

    @SerializedName("geoName")
    public String geoName = "";

    @SerializedName("heightFrom")
    public int heightFrom;

    @SerializedName("heightTo")
    public int heightTo;

    @SerializedName("ageFrom")
    public int ageFrom;

    @SerializedName("ageTo")
    public int ageTo;

    /**
     * Under Gson's default settings, empty-string defaults like this one are written out as empty
     * values, while fields left null, such as city or sort, are dropped from the JSON.
     */
    @SerializedName("sex")
    public String sex = "";

    @SerializedName("lastLoginPeriod")
    public String lastLoginPeriod = "";

    /**
     * Holds "T", "N" or anything else; getChildrenHave reads it case-insensitively, so "t" also
     * counts as yes, and the empty default reads as no answer (null).
     */
    @SerializedName("childrenHave")
    public String childrenHave = "";

    @SerializedName("childrenWants")
    public String childrenWants = "";

    @SerializedName("region")
    public String region = "";

    @SerializedName("regionName")
    public String regionName = "";

    @SerializedName("hasChildren")
    public String hasChildren = "";

    @SerializedName("wantsChildren")
    public String wantsChildren = "";


    @SerializedName("language")
    public String language = "";
    @SerializedName("smoking")
    public String smoking = "";
    @SerializedName("drinking")
    public String drinking = "";
    /**
     * Starts null, unlike smoking and drinking, which start as empty strings.
     */
    @SerializedName("smoker")
    public String smoker;


    /**
     * Builds an independent copy: each list is copied into a new ArrayList, so adding or removing
     * items on one side leaves the other untouched, while the list elements themselves are shared,
     * not copied. Every list field must be non-null here, since new ArrayList<>(null) throws
     * NullPointerException.
     */
    public SearchFilters deepCopy(){
        // Starts from the no-argument constructor, so any field not assigned below keeps its
        // declared default in the copy instead of this object's value; a new field needs its own
        // line here.
        SearchFilters copy = new SearchFilters();
        copy.bodyType = new ArrayList<>(this.bodyType);
        copy.relationshipStatus = new ArrayList<>(this.relationshipStatus);
        copy.education = new ArrayList<>(this.education);
        copy.lookingFor = new ArrayList<>(this.lookingFor);
        copy.religion = new ArrayList<>(this.religion);
        copy.character = new ArrayList<>(this.character);
        copy.eyeColor = new ArrayList<>(this.eyeColor);
        copy.hairColor = new ArrayList<>(this.hairColor);
        copy.job = new ArrayList<>(this.job);
        copy.regions = new ArrayList<>(this.regions);
        copy.wantsMarriage = new ArrayList<>(this.wantsMarriage);
        copy.sport = new ArrayList<>(this.sport);
        copy.freetime = new ArrayList<>(this.freetime);
        copy.interest = new ArrayList<>(this.interest);
        copy.movie = new ArrayList<>(this.movie);
        copy.music = new ArrayList<>(this.music);
        copy.zodiac = new ArrayList<>(this.zodiac);
        copy.ageRange = new ArrayList<>(this.ageRange);
        copy.hasChildren = this.hasChildren;
        copy.wantsChildren = this.wantsChildren;
        copy.language = this.language;
        copy.smoking = this.smoking;
        copy.drinking = this.drinking;
        copy.smoker = this.smoker;
        copy.country = this.country;
        copy.countryName = this.countryName;
        copy.isPremium = this.isPremium;
        copy.attitudeTowardMarriage = this.attitudeTowardMarriage;
        copy.sort = this.sort;
        copy.withMainPhoto = this.withMainPhoto;
        copy.newUsers = this.newUsers;
        copy.online = this.online;
        copy.city = this.city;
        copy.geolocationRange = this.geolocationRange;
        copy.geoId = this.geoId;
        copy.geoName = this.geoName;
        copy.heightFrom = this.heightFrom;
        copy.heightTo = this.heightTo;
        copy.ageFrom = this.ageFrom;
        copy.ageTo = this.ageTo;
        copy.sex = this.sex;
        copy.lastLoginPeriod = this.lastLoginPeriod;
        copy.childrenHave = this.childrenHave;
        copy.childrenWants = this.childrenWants;
        copy.region = this.region;
        copy.regionName = this.regionName;

        return copy;
    }


    public int getAgeFrom() {
        return this.ageFrom;
    }

    /**
     * Like every list getter here, returns the live list rather than a copy, so editing it edits
     * this filter.
     */
    public ArrayList<Integer> getAgeRange() {
        return this.ageRange;
    }

    public int getAgeTo() {
        return this.ageTo;
    }

    public String getAttitudeTowardMarriage() {
        return this.attitudeTowardMarriage;
    }

    public ArrayList<String> getBodyType() {
        return this.bodyType;
    }

    public ArrayList<String> getCharacter() {
        return this.character;
    }

    /**
     * Maps "T" to true and "N" to false, ignoring case; any other value, including null and the
     * empty default, gives null. For example "n" yields false and "yes" yields null. Calling
     * equalsIgnoreCase on the literal keeps a null field from throwing.
     */
    public Boolean getChildrenHave() {
        if ("T".equalsIgnoreCase(this.childrenHave)) {
            return true;
        } else {
            if ("N".equalsIgnoreCase(this.childrenHave)) {
                return false;
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the raw string; getChildrenWantsBoolean gives the same value translated to Boolean.
     */
    public String getChildrenWants() {
        return this.childrenWants;
    }

    /**
     * Same rule as getChildrenHave, applied to childrenWants: "T" is true, "N" false, anything
     * else null. No Boolean setter exists for this field, so writes go through setChildrenWants
     * with the string form.
     */
    public Boolean getChildrenWantsBoolean() {
        if ("T".equalsIgnoreCase(this.childrenWants)) {
            return true;
        } else {
            if ("N".equalsIgnoreCase(this.childrenWants)) {
                return false;
            } else {
                return null;
            }
        }
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getDrinking() {
        return this.drinking;
    }

    public ArrayList<String> getEducation() {
        return this.education;
    }

    public ArrayList<String> getEyeColor() {
        return this.eyeColor;
    }

    public ArrayList<String> getFreetime() {
        return this.freetime;
    }

    public int getGeoId() {
        return this.geoId;
    }

    public String getGeoName() {
        return this.geoName;
    }

    public int getGeolocationRange() {
        return this.geolocationRange;
    }

    public ArrayList<String> getHairColor() {
        return this.hairColor;
    }

    public String getHasChildren() {
        return this.hasChildren;
    }

    public int getHeightFrom() {
        return this.heightFrom;
    }

    public int getHeightTo() {
        return this.heightTo;
    }

    public ArrayList<String> getInterest() {
        return this.interest;
    }

    public ArrayList<String> getJob() {
        return this.job;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLastLoginPeriod() {
        return this.lastLoginPeriod;
    }

    public ArrayList<String> getLookingFor() {
        return this.lookingFor;
    }

    public ArrayList getMovie() {
        return this.movie;
    }

    public ArrayList getMusic() {
        return this.music;
    }

    public String getRegion() {
        return this.region;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public ArrayList<String> getRegions() {
        return this.regions;
    }

    public ArrayList<String> getRelationshipStatus() {
        return this.relationshipStatus;
    }

    public ArrayList<String> getReligion() {
        return this.religion;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSmoker() {
        return this.smoker;
    }

    public String getSmoking() {
        return this.smoking;
    }

    public String getSort() {
        return this.sort;
    }

    /**
     * Raw ArrayList, matching the raw field, so callers must cast its elements.
     */
    public ArrayList getSport() {
        return this.sport;
    }

    public String getWantsChildren() {
        return this.wantsChildren;
    }

    public ArrayList<String> getWantsMarriage() {
        return this.wantsMarriage;
    }

    public ArrayList<String> getZodiac() {
        return this.zodiac;
    }

    /**
     * Only "m", in either case, counts as male; the empty default, null or any other code gives
     * false, so false alone does not mean a female filter was chosen.
     */
    public boolean isMale() {
        return "m".equalsIgnoreCase(this.sex);
    }

    public boolean isNewUsers() {
        return this.newUsers;
    }

    public boolean isOnline() {
        return this.online;
    }

    public boolean isPremium() {
        return this.isPremium;
    }

    public boolean isWithMainPhoto() {
        return this.withMainPhoto;
    }

    public void setAgeFrom(int ageFrom) {
        this.ageFrom = ageFrom;
    }

    /**
     * Stores the given list itself, not a copy; later changes by the caller show up here, as with
     * every list setter.
     */
    public void setAgeRange(ArrayList<Integer> ageRange) {
        this.ageRange = ageRange;
    }

    public void setAgeTo(int ageTo) {
        this.ageTo = ageTo;
    }

    public void setAttitudeTowardMarriage(String attitudeTowardMarriage) {
        this.attitudeTowardMarriage = attitudeTowardMarriage;
    }

    public void setBodyType(ArrayList<String> bodyType) {
        this.bodyType = bodyType;
    }

    public void setCharacter(ArrayList<String> character) {
        this.character = character;
    }

    /**
     * Inverse of getChildrenHave: true stores "T", false "N", and null clears the field to null
     * rather than the empty default. A bare null literal argument does not compile, because it
     * fits both this overload and the String one; cast it to Boolean or String.
     */
    public void setChildrenHave(Boolean childrenHave) {
        if (childrenHave == null) {
            this.childrenHave = null;
        } else {
            if (childrenHave) {
                this.childrenHave = "T";
            } else {
                this.childrenHave = "N";
            }
        }
    }

    /**
     * Stores the string unchecked; any value other than "T" or "N" in either case makes
     * getChildrenHave return null.
     */
    public void setChildrenHave(String childrenHave) {
        this.childrenHave = childrenHave;
    }

    public void setChildrenWants(String childrenWants) {
        this.childrenWants = childrenWants;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public void setEducation(ArrayList<String> education) {
        this.education = education;
    }

    public void setEyeColor(ArrayList<String> eyeColor) {
        this.eyeColor = eyeColor;
    }

    public void setFreetime(ArrayList<String> freetime) {
        this.freetime = freetime;
    }

    public void setGeoId(int geoId) {
        this.geoId = geoId;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public void setGeolocationRange(int geolocationRange) {
        this.geolocationRange = geolocationRange;
    }

    public void setHairColor(ArrayList<String> hairColor) {
        this.hairColor = hairColor;
    }

    public void setHasChildren(String hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setHeightFrom(int heightFrom) {
        this.heightFrom = heightFrom;
    }

    public void setHeightTo(int heightTo) {
        this.heightTo = heightTo;
    }

    public void setInterest(ArrayList<String> interest) {
        this.interest = interest;
    }

    public void setJob(ArrayList<String> job) {
        this.job = job;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastLoginPeriod(String lastLoginPeriod) {
        this.lastLoginPeriod = lastLoginPeriod;
    }

    public void setLookingFor(ArrayList<String> lookingFor) {
        this.lookingFor = lookingFor;
    }

    public void setMovie(ArrayList movie) {
        this.movie = movie;
    }

    public void setMusic(ArrayList music) {
        this.music = music;
    }

    public void setNewUsers(boolean newUsers) {
        this.newUsers = newUsers;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegions(ArrayList<String> regions) {
        this.regions = regions;
    }

    public void setRelationshipStatus(ArrayList<String> relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public void setReligion(ArrayList<String> religion) {
        this.religion = religion;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSmoker(String smoker) {
        this.smoker = smoker;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSport(ArrayList sport) {
        this.sport = sport;
    }

    public void setWantsChildren(String wantsChildren) {
        this.wantsChildren = wantsChildren;
    }

    public void setWantsMarriage(ArrayList<String> wantsMarriage) {
        this.wantsMarriage = wantsMarriage;
    }

    public void setWithMainPhoto(boolean withMainPhoto) {
        this.withMainPhoto = withMainPhoto;
    }

    public void setZodiac(ArrayList<String> zodiac) {
        this.zodiac = zodiac;
    }
}
