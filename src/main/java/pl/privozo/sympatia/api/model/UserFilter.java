/*
 * Holds one user's search-filter choices and carries them between Android components as a
 * Parcelable. Values come in two ways: setFilterSettings copies a SearchFilters object field by
 * field, or callers use the individual setters and the copy constructor. writeToParcel and the
 * Parcel constructor must keep the same field order, because a parcel stores no field names.
 * equals and hashCode read the same subset of fields, so a field added to one must be added to the
 * other. Only part of the state survives parceling or copying, and the rest comes back at its
 * default on the other side.
 */
package pl.privozo.sympatia.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public class UserFilter implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when unparceling. Each object it creates is
     * built by the Parcel constructor, so reads follow that constructor's order.
     */
    public static final Parcelable.Creator<UserFilter> CREATOR = new Parcelable.Creator<UserFilter>() {
        @Override
        public UserFilter createFromParcel(Parcel source) {
            return new UserFilter(source);
        }

        @Override
        public UserFilter[] newArray(int size) {
            return new UserFilter[size];
        }
    };
    private boolean maleOnly;
    private boolean withMainPhoto;
    private boolean onlineOnly;
    private boolean newUsersOnly;
    /**
     * Boxed so that null can mean no preference, separate from true and false. The parcel encodes
     * this third state as its own byte value.
     */
    private Boolean childrenHave;
    private Boolean childrenWants;
    private String country;
    private String countryName;
    private String region;
    private String regionName;
    private String city;
    private int geoId;
    private String geoName;
    private int ageFrom;
    private int ageTo;
    private int heightFrom;
    private int heightTo;
    private String smoker;
    private String attitudeTowardMarriage;
    private String language;
    private String sort;
    private String smoking;
    private String drinking;

    /**
     * Public strings filled only by setFilterSettings. They are not compared in equals, not
     * written to the parcel and not copied by the copy constructor.
     */
    public String hasChildren;
    public String wantsChildren;
    private String lastLoginPeriod;

    private ArrayList<String> character;
    private ArrayList<String> eyeColor;
    private ArrayList<String> hairColor;
    private ArrayList<String> job;
    private ArrayList<String> relationshipStatus;
    private ArrayList<String> bodyType;
    private ArrayList<String> education;
    private ArrayList<String> lookingFor;
    private ArrayList<String> zodiac;
    private ArrayList<String> religion;
    private ArrayList<String> regions;
    private ArrayList<String> wantsMarriage;
    private ArrayList<String> sport;
    private ArrayList<String> freetime;
    private ArrayList<String> movie;
    private ArrayList<String> music;
    private ArrayList<String> interest;
    private boolean isPremium;
    private int geolocationRange;

    /**
     * Ordered maps that keep insertion order when iterated. They are set only through their
     * setters or copied by reference in the copy constructor, so setFilterSettings and unparceling
     * leave them null on a new object.
     */
    private LinkedHashMap<String, String> bodyTypeMap;
    private LinkedHashMap<String, String> educationMap;
    private LinkedHashMap<String, String> zodiacMap;
    private LinkedHashMap<String, String> religionMap;
    private LinkedHashMap<String, String> lookingForMap;
    private LinkedHashMap<String, String> relationshipMap;

    /**
     * transient keeps it out of Java serialization, and it is never written to the parcel, so it
     * is null after unparceling even if it was set before.
     */
    private transient SearchFilters searchFilters;
    /**
     * When this is null or UNKNOWN, getCityInputType returns an empty string. It is not parceled.
     */
    private SuggesterCityInputType inputType;

    /**
     * Leaves every field at its default of false, 0 or null, lists included, so list getters
     * return null until something sets them.
     */
    public UserFilter() {
    }

    /**
     * Compares the four flags, geoId, the age and height bounds, geolocationRange, childrenHave,
     * country, region, regionName, city and six lists. Two filters that differ only in other
     * fields, such as countryName, the maps or inputType, are equal. Lists compare element by
     * element in order, so the same choices in a different order are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserFilter that = (UserFilter) o;

        if (maleOnly != that.maleOnly) return false;
        if (withMainPhoto != that.withMainPhoto) return false;
        if (onlineOnly != that.onlineOnly) return false;
        if (newUsersOnly != that.newUsersOnly) return false;
        if (geoId != that.geoId) return false;
        if (ageFrom != that.ageFrom) return false;
        if (ageTo != that.ageTo) return false;
        if (heightFrom != that.heightFrom) return false;
        if (heightTo != that.heightTo) return false;
        if (geolocationRange != that.geolocationRange) return false;
        // Null-safe comparison: two nulls match, and a null never matches a non-null. Every
        // reference field below uses the same pattern.
        if (childrenHave != null ? !childrenHave.equals(that.childrenHave) : that.childrenHave != null)
            return false;
        if (country != null ? !country.equals(that.country) : that.country != null) return false;
        if (region != null ? !region.equals(that.region) : that.region != null) return false;
        if (regionName != null ? !regionName.equals(that.regionName) : that.regionName != null)
            return false;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        if (bodyType != null ? !bodyType.equals(that.bodyType) : that.bodyType != null)
            return false;
        if (relationshipStatus != null ? !relationshipStatus.equals(that.relationshipStatus) : that.relationshipStatus != null)
            return false;
        if (education != null ? !education.equals(that.education) : that.education != null)
            return false;
        if (lookingFor != null ? !lookingFor.equals(that.lookingFor) : that.lookingFor != null)
            return false;
        if (religion != null ? !religion.equals(that.religion) : that.religion != null)
            return false;
        return zodiac != null ? zodiac.equals(that.zodiac) : that.zodiac == null;

    }

    public int getAgeFrom() {
        return ageFrom;
    }

    public int getAgeTo() {
        return ageTo;
    }

    public List<String> getBodyType() {
        return bodyType;
    }

    @Nullable
    public LinkedHashMap<String, String> getBodyTypeMap() {
        return bodyTypeMap;
    }

    public Boolean getChildrenHave() {
        return childrenHave;
    }

    public Boolean getChildrenWants() {
        return childrenWants;
    }

    public String getCity() {
        return city;
    }

    /**
     * Joins the input type's toString and city with plain concatenation, so a null city makes the
     * result end in the text "null". Returns "" whenever inputType is null or UNKNOWN, whatever
     * the city.
     */
    public String getCityInputType() {
        if (inputType != null && inputType != SuggesterCityInputType.UNKNOWN) {
            return inputType.toString() + city;
        }

        return "";
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public List<String> getEducation() {
        return education;
    }

    public LinkedHashMap<String, String> getEducationMap() {
        return educationMap;
    }

    public int getGeoId() {
        return geoId;
    }

    public String getGeoName() {
        return geoName;
    }

    public int getGeolocationRange() {
        return geolocationRange;
    }

    public int getHeightFrom() {
        return heightFrom;
    }

    public int getHeightTo() {
        return heightTo;
    }

    public List<String> getLookingFor() {
        return lookingFor;
    }

    public LinkedHashMap<String, String> getLookingForMap() {
        return lookingForMap;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public LinkedHashMap<String, String> getRelationshipMap() {
        return relationshipMap;
    }

    public List<String> getRelationshipStatus() {
        return relationshipStatus;
    }

    public List<String> getReligion() {
        return religion;
    }

    public LinkedHashMap<String, String> getReligionMap() {
        return religionMap;
    }

    /**
     * Null after unparceling or after the copy constructor, since neither carries this field.
     */
    public SearchFilters getSearchFilters() {
        return searchFilters;
    }

    public List<String> getZodiac() {
        return zodiac;
    }

    public LinkedHashMap<String, String> getZodiacMap() {
        return zodiacMap;
    }

    /**
     * Mixes exactly the fields that equals compares, so equal filters get equal hashes. Each step
     * multiplies by 31 and adds the next field, and int overflow simply wraps. Booleans add 1 or
     * 0, and null references add 0. For example, maleOnly true and withMainPhoto false give 1,
     * then 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        int result = (maleOnly ? 1 : 0);
        result = 31 * result + (withMainPhoto ? 1 : 0);
        result = 31 * result + (onlineOnly ? 1 : 0);
        result = 31 * result + (newUsersOnly ? 1 : 0);
        result = 31 * result + (childrenHave != null ? childrenHave.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (regionName != null ? regionName.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + geoId;
        result = 31 * result + (ageFrom);
        result = 31 * result + (ageTo);
        result = 31 * result + (heightFrom);
        result = 31 * result + (heightTo);
        result = 31 * result + (bodyType != null ? bodyType.hashCode() : 0);
        result = 31 * result + (relationshipStatus != null ? relationshipStatus.hashCode() : 0);
        result = 31 * result + (education != null ? education.hashCode() : 0);
        result = 31 * result + (lookingFor != null ? lookingFor.hashCode() : 0);
        result = 31 * result + (religion != null ? religion.hashCode() : 0);
        result = 31 * result + (zodiac != null ? zodiac.hashCode() : 0);
        result = 31 * result + geolocationRange;
        return result;
    }

    public boolean isMaleOnly() {
        return maleOnly;
    }

    public boolean isNewUsersOnly() {
        return newUsersOnly;
    }

    public boolean isOnlineOnly() {
        return onlineOnly;
    }

    public boolean isWithMainPhoto() {
        return withMainPhoto;
    }

    public void setAgeFrom(int ageFrom) {
        this.ageFrom = ageFrom;
    }

    public void setAgeTo(int ageTo) {
        this.ageTo = ageTo;
    }

    public void setBodyType(ArrayList<String> bodyType) {
        this.bodyType = bodyType;
    }

    public void setBodyTypeMap(LinkedHashMap<String, String> bodyTypeMap) {
        this.bodyTypeMap = bodyTypeMap;
    }

    public void setChildrenHave(Boolean childrenHave) {
        this.childrenHave = childrenHave;
    }

    public void setChildrenWants(Boolean childrenWants) {
        this.childrenWants = childrenWants;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityInputType(SuggesterCityInputType inputType) {
        this.inputType = inputType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEducation(ArrayList<String> education) {
        this.education = education;
    }

    public void setEducationMap(LinkedHashMap<String, String> educationMap) {
        this.educationMap = educationMap;
    }

    /**
     * Replaces nearly every filter field with values from the given SearchFilters, overwriting
     * earlier setter calls. The six maps and inputType are left unchanged. A null argument first
     * stores null in searchFilters and then throws NullPointerException at the first getter call.
     * Each list is assigned exactly as its getter returns it.
     */
    public void setFilterSettings(SearchFilters searchFilters) {
        this.searchFilters = searchFilters;

        bodyType = this.searchFilters.getBodyType();
        relationshipStatus = this.searchFilters.getRelationshipStatus();
        childrenHave = this.searchFilters.getChildrenHave();
        // childrenWants takes the Boolean form, while wantsChildren below takes the String form
        // from getWantsChildren.
        childrenWants = this.searchFilters.getChildrenWantsBoolean();
        education = this.searchFilters.getEducation();
        lookingFor = this.searchFilters.getLookingFor();
        religion = this.searchFilters.getReligion();
        character = this.searchFilters.getCharacter();
        maleOnly = this.searchFilters.isMale();
        lastLoginPeriod = this.searchFilters.getLastLoginPeriod();

        eyeColor = this.searchFilters.getEyeColor();
        hairColor = this.searchFilters.getHairColor();
        job = this.searchFilters.getJob();
        hasChildren = this.searchFilters.getHasChildren();
        wantsChildren = this.searchFilters.getWantsChildren();
        language = this.searchFilters.getLanguage();

        regions = this.searchFilters.getRegions();
        region = this.searchFilters.getRegion();
        regionName = this.searchFilters.getRegionName();

        wantsMarriage = this.searchFilters.getWantsMarriage();
        smoking = this.searchFilters.getSmoking();
        drinking = this.searchFilters.getDrinking();
        sport = this.searchFilters.getSport();
        freetime = this.searchFilters.getFreetime();
        interest = this.searchFilters.getInterest();
        movie = this.searchFilters.getMovie();
        music = this.searchFilters.getMusic();
        zodiac = this.searchFilters.getZodiac();

        country = this.searchFilters.getCountry();
        countryName = this.searchFilters.getCountryName();
        city = this.searchFilters.getCity();
        isPremium = this.searchFilters.isPremium();

        attitudeTowardMarriage = this.searchFilters.getAttitudeTowardMarriage();
        smoker = this.searchFilters.getSmoker();
        sort = this.searchFilters.getSort();

        withMainPhoto = this.searchFilters.isWithMainPhoto();
        newUsersOnly = this.searchFilters.isNewUsers();
        onlineOnly = this.searchFilters.isOnline();

        geolocationRange = this.searchFilters.getGeolocationRange();
        geoId = this.searchFilters.getGeoId();
        geoName = this.searchFilters.getGeoName();
        heightFrom = this.searchFilters.getHeightFrom();
        heightTo = this.searchFilters.getHeightTo();
        ageFrom = this.searchFilters.getAgeFrom();
        ageTo = this.searchFilters.getAgeTo();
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

    public void setHeightFrom(int heightFrom) {
        this.heightFrom = heightFrom;
    }

    public void setHeightTo(int heightTo) {
        this.heightTo = heightTo;
    }

    public void setLookingFor(ArrayList<String> lookingFor) {
        this.lookingFor = lookingFor;
    }

    public void setLookingForMap(LinkedHashMap<String, String> lookingForMap) {
        this.lookingForMap = lookingForMap;
    }

    public void setMaleOnly(boolean maleOnly) {
        this.maleOnly = maleOnly;
    }

    public void setNewUsersOnly(boolean newUsersOnly) {
        this.newUsersOnly = newUsersOnly;
    }

    public void setOnlineOnly(boolean onlineOnly) {
        this.onlineOnly = onlineOnly;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRelationshipMap(LinkedHashMap<String, String> relationshipMap) {
        this.relationshipMap = relationshipMap;
    }

    public void setRelationshipStatus(ArrayList<String> relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public void setReligion(ArrayList<String> religion) {
        this.religion = religion;
    }

    public void setReligionMap(LinkedHashMap<String, String> religionMap) {
        this.religionMap = religionMap;
    }

    public void setSearchFilters(SearchFilters searchFilters) {
        this.searchFilters = searchFilters;
    }

    public void setWithMainPhoto(boolean withMainPhoto) {
        this.withMainPhoto = withMainPhoto;
    }

    public void setZodiac(ArrayList<String> zodiac) {
        this.zodiac = zodiac;
    }

    public void setZodiacMap(LinkedHashMap<String, String> zodiacMap) {
        this.zodiacMap = zodiacMap;
    }

    /**
     * Prints only a subset of the fields. Lists print through their own toString, and null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "UserFilter{" +
                "maleOnly=" + maleOnly +
                ", withMainPhoto=" + withMainPhoto +
                ", onlineOnly=" + onlineOnly +
                ", newUsersOnly=" + newUsersOnly +
                ", childrenHave=" + childrenHave +
                ", country='" + country + '\'' +
                ", region='" + region + '\'' +
                ", regionName='" + regionName + '\'' +
                ", ageFrom=" + ageFrom +
                ", ageTo=" + ageTo +
                ", bodyType=" + bodyType +
                ", relationshipStatus=" + relationshipStatus +
                ", education=" + education +
                ", lookingFor=" + lookingFor +
                ", religion=" + religion +
                ", zodiac=" + zodiac +
                '}';
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the fields that the Parcel constructor reads, in the same order. childrenWants,
     * countryName, the maps, inputType, the public strings and the other list and string fields
     * are not written, so the receiver sees them at their defaults. A null list written by
     * writeStringList comes back as null from createStringArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (maleOnly ? 1 : 0));
        dest.writeByte((byte) (withMainPhoto ? 1 : 0));
        dest.writeByte((byte) (onlineOnly ? 1 : 0));
        dest.writeByte((byte) (newUsersOnly ? 1 : 0));
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (childrenHave == null ? 0 : childrenHave ? 1 : 2));
        dest.writeString(country);
        dest.writeString(region);
        dest.writeString(regionName);
        dest.writeString(city);
        dest.writeInt(geoId);
        dest.writeString(geoName);
        dest.writeInt(ageFrom);
        dest.writeInt(ageTo);
        dest.writeInt(heightFrom);
        dest.writeInt(heightTo);
        dest.writeStringList(bodyType);
        dest.writeStringList(relationshipStatus);
        dest.writeStringList(education);
        dest.writeStringList(lookingFor);
        dest.writeStringList(religion);
        dest.writeStringList(zodiac);
        dest.writeInt(geolocationRange);
    }

    /**
     * Makes a shallow copy: lists and maps are shared with the source, so changing a list's
     * contents through one filter also changes the other. Fields not assigned here, such as
     * childrenWants, countryName, searchFilters and the string filters, start at their defaults. A
     * null argument throws NullPointerException.
     */
    public UserFilter(UserFilter user) {
        this.maleOnly = user.maleOnly;
        this.withMainPhoto = user.withMainPhoto;
        this.onlineOnly = user.onlineOnly;
        this.newUsersOnly = user.newUsersOnly;
        this.childrenHave = user.childrenHave;
        this.country = user.country;
        this.region = user.region;
        this.regionName = user.regionName;
        this.city = user.city;
        this.ageFrom = user.ageFrom;
        this.ageTo = user.ageTo;
        this.heightFrom = user.heightFrom;
        this.heightTo = user.heightTo;
        this.bodyType = user.bodyType;
        this.bodyTypeMap = user.bodyTypeMap;
        this.lookingForMap = user.lookingForMap;
        this.zodiacMap = user.zodiacMap;
        this.religionMap = user.religionMap;
        this.educationMap = user.educationMap;
        this.relationshipMap = user.relationshipMap;
        this.relationshipStatus = user.relationshipStatus;
        this.education = user.education;
        this.lookingFor = user.lookingFor;
        this.religion = user.religion;
        this.zodiac = user.zodiac;
        this.geoId = user.geoId;
        this.geolocationRange = user.geolocationRange;
        this.geoName = user.geoName;
        // Copying inputType keeps getCityInputType returning the same value as the source.
        this.inputType = user.inputType;
    }

    /**
     * Reads must match writeToParcel in both order and type. One mismatch shifts every later
     * value.
     */
    public UserFilter(Parcel in) {
        this.maleOnly = in.readByte() != 0;
        this.withMainPhoto = in.readByte() != 0;
        this.onlineOnly = in.readByte() != 0;
        this.newUsersOnly = in.readByte() != 0;
        byte tmpChildrenHave = in.readByte();
        // Byte 0 gives null, 1 gives true, and any other value gives false. For example, 2 reads
        // as false.
        this.childrenHave = tmpChildrenHave == 0 ? null : tmpChildrenHave == 1;
        this.country = in.readString();
        this.region = in.readString();
        this.regionName = in.readString();
        this.city = in.readString();
        this.geoId = in.readInt();
        this.geoName = in.readString();
        this.ageFrom = in.readInt();
        this.ageTo = in.readInt();
        this.heightFrom = in.readInt();
        this.heightTo = in.readInt();
        this.bodyType = in.createStringArrayList();
        this.relationshipStatus = in.createStringArrayList();
        this.education = in.createStringArrayList();
        this.lookingFor = in.createStringArrayList();
        this.religion = in.createStringArrayList();
        this.zodiac = in.createStringArrayList();
        this.geolocationRange = in.readInt();
    }
}
