/*
 * Option sets for a user search filter form, filled by Gson from one JSON object. Numeric bounds
 * such as ages, heights and geolocation ranges arrive as integer lists. Most descriptive
 * attributes arrive as string-to-string maps held in LinkedHashMap, which keeps the entries in the
 * order they appear in the JSON. Regions and countries are lists of objects. The getters hand back
 * the stored collections directly, so callers share and can change them, and a key absent from the
 * JSON leaves its field null.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.RegionResponseData;

public class FormDataUserFilter {
    /**
     * Lower and upper age bounds come as two separate integer lists rather than as one range
     * object.
     */
    @SerializedName("ageFrom") public ArrayList<Integer> ageFrom;
    @SerializedName("ageTo") public ArrayList<Integer> ageTo;
    /**
     * Each map pairs an option key with its text. Declaring the type as LinkedHashMap makes Gson
     * build that type, which keeps the JSON order for display.
     */
    @SerializedName("hasChildren") public LinkedHashMap<String, String> hasChildren;
    @SerializedName("education") public LinkedHashMap<String, String> education;
    @SerializedName("movie") public LinkedHashMap<String, String> movie;
    /**
     * Height bounds follow the same pattern as age, with one list for each end of the range.
     */
    @SerializedName("heightFrom") public ArrayList<Integer> heightFrom;
    @SerializedName("heightTo") public ArrayList<Integer> heightTo;
    @SerializedName("interest") public LinkedHashMap<String, String> interest;
    @SerializedName("religion") public LinkedHashMap<String, String> religion;
    @SerializedName("job") public LinkedHashMap<String, String> job;
    @SerializedName("zodiac") public LinkedHashMap<String, String> zodiac;
    @SerializedName("eyeColor") public LinkedHashMap<String, String> eyeColor;
    @SerializedName("drinking") public LinkedHashMap<String, String> drinking;
    @SerializedName("smoking") public LinkedHashMap<String, String> smoking;
    @SerializedName("sex") public LinkedHashMap<String, String> sex;
    @SerializedName("wantsChildren") public LinkedHashMap<String, String> wantsChildren;
    @SerializedName("music") public LinkedHashMap<String, String> music;
    /**
     * Selectable range values as plain integers, with no unit carried in the data.
     */
    @SerializedName("geolocationRange") public ArrayList<Integer> geolocationRange;
    @SerializedName("language") public LinkedHashMap<String, String> language;
    @SerializedName("wantsMarriage") public LinkedHashMap<String, String> wantsMarriage;
    @SerializedName("sport") public LinkedHashMap<String, String> sport;
    @SerializedName("lookingFor") public LinkedHashMap<String, String> lookingFor;
    @SerializedName("character") public LinkedHashMap<String, String> character;
    @SerializedName("bodyType") public LinkedHashMap<String, String> bodyType;
    @SerializedName("hairColor") public LinkedHashMap<String, String> hairColor;
    /**
     * The JSON key regions is read into the field region, and the getter follows the field name.
     */
    @SerializedName("regions") public ArrayList<RegionResponseData> region;
    @SerializedName("relationshipStatus") public LinkedHashMap<String, String> relationshipStatus;
    @SerializedName("freetime") public LinkedHashMap<String, String> freetime;
    /**
     * Declared as List rather than ArrayList, so callers get only the List interface for
     * countries.
     */
    @SerializedName("countries") public List<Country> countries;
    @SerializedName("lastLoginPeriod") public LinkedHashMap<String, String> lastLoginPeriod;

    /**
     * Marked deprecated, but Gson still reads it from childrenHave and getChildrenHave still
     * returns it. hasChildren is a separate key with its own field.
     */
    @Deprecated
    @SerializedName("childrenHave") public LinkedHashMap<String, String> childrenHave;

    public ArrayList<Integer> getAgeFrom() {
        return ageFrom;
    }

    public ArrayList<Integer> getAgeTo() {
        return ageTo;
    }

    public LinkedHashMap<String, String> getBodyType() {
        return bodyType;
    }

    public LinkedHashMap<String, String> getCharacter() {
        return character;
    }

    public LinkedHashMap<String, String> getChildrenHave() {
        return childrenHave;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public LinkedHashMap<String, String> getDrinking() {
        return drinking;
    }

    public LinkedHashMap<String, String> getEducation() {
        return education;
    }

    public LinkedHashMap<String, String> getEyeColor() {
        return eyeColor;
    }

    public LinkedHashMap<String, String> getFreetime() {
        return freetime;
    }

    public ArrayList<Integer> getGeolocationRange() {
        return geolocationRange;
    }

    public LinkedHashMap<String, String> getHairColor() {
        return hairColor;
    }

    public LinkedHashMap<String, String> getHasChildren() {
        return hasChildren;
    }

    public ArrayList<Integer> getHeightFrom() {
        return heightFrom;
    }

    public ArrayList<Integer> getHeightTo() {
        return heightTo;
    }

    public LinkedHashMap<String, String> getInterest() {
        return interest;
    }

    public LinkedHashMap<String, String> getJob() {
        return job;
    }

    public LinkedHashMap<String, String> getLanguage() {
        return language;
    }

    public LinkedHashMap<String, String> getLastLoginPeriod() {
        return lastLoginPeriod;
    }

    public LinkedHashMap<String, String> getLookingFor() {
        return lookingFor;
    }

    public LinkedHashMap<String, String> getMovie() {
        return movie;
    }

    public LinkedHashMap<String, String> getMusic() {
        return music;
    }

    /**
     * Returns the list read from the regions key; it is null when that key is absent.
     */
    public ArrayList<RegionResponseData> getRegion() {
        return region;
    }

    public LinkedHashMap<String, String> getRelationshipStatus() {
        return relationshipStatus;
    }

    public LinkedHashMap<String, String> getReligion() {
        return religion;
    }

    public LinkedHashMap<String, String> getSex() {
        return sex;
    }

    public LinkedHashMap<String, String> getSmoking() {
        return smoking;
    }

    public LinkedHashMap<String, String> getSport() {
        return sport;
    }

    public LinkedHashMap<String, String> getWantsChildren() {
        return wantsChildren;
    }

    public LinkedHashMap<String, String> getWantsMarriage() {
        return wantsMarriage;
    }

    public LinkedHashMap<String, String> getZodiac() {
        return zodiac;
    }

    /**
     * Country option with a string id and name. Unlike the outer fields, these are private and can
     * also be set in code through the setters.
     */
    public static class Country {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
