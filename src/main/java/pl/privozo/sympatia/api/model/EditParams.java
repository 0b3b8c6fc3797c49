/*
 * Collects profile fields to edit into a map keyed by fixed field names, such as "bodyHeight" or
 * "partnerMusic". Each setter puts one entry and returns this, so a caller chains only the fields
 * it wants to change and then reads them through getValuesMap. A field whose setter is never
 * called is absent from the map. A setter given null stores its key with a null value, which is
 * not the same as never calling it.
 */
package pl.privozo.sympatia.api.model;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EditParams {
    /**
     * Keeps no insertion order because it is a HashMap. Calling the same setter twice replaces the
     * earlier value under that key.
     */
    private HashMap<String, Object> valuesMap;

    public EditParams() {
        HashMap<String, Object> map = new HashMap<>();
        this.valuesMap = map;
    }

    /**
     * Returns the live map, not a copy. Changes made through it are seen by later setter calls and
     * reads, and the reverse is also true.
     */
    public HashMap<String, Object> getValuesMap() {
        return this.valuesMap;
    }

    /**
     * Stores the Date object itself without formatting it. How the date is written out depends on
     * whatever serializes the map.
     */
    public EditParams setBirthDate(Date date) {
        this.valuesMap.put("birthDate", date);
        return this;
    }

    /**
     * The int is boxed to an Integer, so setBodyHeight(180) leaves the Integer 180 under
     * "bodyHeight".
     */
    public EditParams setBodyHeight(int value) {
        this.valuesMap.put("bodyHeight", Integer.valueOf(value));
        return this;
    }

    public EditParams setBodyType(String value) {
        this.valuesMap.put("bodyType", value);
        return this;
    }

    /**
     * This and every other list setter store the list reference as given. If the caller changes
     * that list later, the value in the map changes with it.
     */
    public EditParams setCharacter(List<String> list) {
        this.valuesMap.put("character", list);
        return this;
    }

    public EditParams setCity(String value) {
        this.valuesMap.put("city", value);
        return this;
    }

    public EditParams setCondition(String value) {
        this.valuesMap.put("condition", value);
        return this;
    }

    public EditParams setCountry(String value) {
        this.valuesMap.put("country", value);
        return this;
    }

    public EditParams setDescription(String value) {
        this.valuesMap.put("description", value);
        return this;
    }

    public EditParams setDrinking(String value) {
        this.valuesMap.put("drinking", value);
        return this;
    }

    public EditParams setEducation(String value) {
        this.valuesMap.put("education", value);
        return this;
    }

    public EditParams setEyeColor(String value) {
        this.valuesMap.put("eyeColor", value);
        return this;
    }

    public EditParams setFreetime(List<String> list) {
        this.valuesMap.put("freetime", list);
        return this;
    }

    /**
     * Boxed to an Integer in the same way as bodyHeight.
     */
    public EditParams setGeoId(int value) {
        this.valuesMap.put("geoId", Integer.valueOf(value));
        return this;
    }

    public EditParams setHairColor(String value) {
        this.valuesMap.put("hairColor", value);
        return this;
    }

    public EditParams setHasChildren(String value) {
        this.valuesMap.put("hasChildren", value);
        return this;
    }

    public EditParams setInterest(List<String> list) {
        this.valuesMap.put("interest", list);
        return this;
    }

    public EditParams setJob(String value) {
        this.valuesMap.put("job", value);
        return this;
    }

    public EditParams setLanguage(List<String> list) {
        this.valuesMap.put("language", list);
        return this;
    }

    public EditParams setMotto(String value) {
        this.valuesMap.put("motto", value);
        return this;
    }

    public EditParams setMovie(List<String> list) {
        this.valuesMap.put("movie", list);
        return this;
    }

    public EditParams setMusic(List<String> list) {
        this.valuesMap.put("music", list);
        return this;
    }

    public EditParams setPartnerCharacter(List<String> list) {
        this.valuesMap.put("partnerCharacter", list);
        return this;
    }

    public EditParams setPartnerDescription(String value) {
        this.valuesMap.put("partnerDescription", value);
        return this;
    }

    public EditParams setPartnerFreetime(List<String> list) {
        this.valuesMap.put("partnerFreetime", list);
        return this;
    }

    public EditParams setPartnerInterest(List<String> list) {
        this.valuesMap.put("partnerInterest", list);
        return this;
    }

    public EditParams setPartnerMovie(List<String> list) {
        this.valuesMap.put("partnerMovie", list);
        return this;
    }

    public EditParams setPartnerMusic(List<String> list) {
        this.valuesMap.put("partnerMusic", list);
        return this;
    }

    public EditParams setPartnerSport(List<String> list) {
        this.valuesMap.put("partnerSport", list);
        return this;
    }

    public EditParams setRegion(String value) {
        this.valuesMap.put("region", value);
        return this;
    }

    public EditParams setReligion(String value) {
        this.valuesMap.put("religion", value);
        return this;
    }

    public EditParams setSearchFor(List<String> list) {
        this.valuesMap.put("searchFor", list);
        return this;
    }

    public EditParams setSmoking(String value) {
        this.valuesMap.put("smoking", value);
        return this;
    }

    public EditParams setSport(List<String> list) {
        this.valuesMap.put("sport", list);
        return this;
    }

    public EditParams setWantsChildren(String value) {
        this.valuesMap.put("wantsChildren", value);
        return this;
    }

    public EditParams setWantsMarriage(String value) {
        this.valuesMap.put("wantsMarriage", value);
        return this;
    }
}
