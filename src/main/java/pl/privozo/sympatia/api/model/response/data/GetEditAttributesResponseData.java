package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Editable profile attributes. Single-valued fields use Selected, and choice fields use Value,
 * which pairs the current choice with the allowed options. Getters that check for null return null
 * or a new empty list when a field is absent. The others dereference the field directly, so it
 * must be populated.
 */
public class GetEditAttributesResponseData extends AbstractResponseData {

    /**
     * Option entry for the country and region lists, whose options are name/id pairs rather than
     * map entries.
     */
    public static class NameIdPair<T> {
        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public T id;

        public NameIdPair(String str, T t) {
            this.name = str;
            this.id = t;
        }

        public T getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public NameIdPair() {
        }
    }

    public static class Selected<T> {
        @SerializedName("selectedValue")
        private T selectedValue;

        public Selected(T t) {
            this.selectedValue = t;
        }

        public T getSelectedValue() {
            return this.selectedValue;
        }
    }

    /**
     * T is the current choice: a String, or a List<String> for multi-choice fields. S holds the
     * allowed options. The outer class reads and writes both fields directly.
     */
    public static class Value<T, S> {
        @SerializedName("possibleValues")
        private S possibleValues;
        @SerializedName("selectedValue")
        private T selectedValues;

        public Value() {
        }

        public Value(T t, S s) {
            this.selectedValues = t;
            this.possibleValues = s;
        }
    }

    @SerializedName("age")
    private Selected<Integer> age;
    @SerializedName("birthDate")
    private Selected<Date> birthDate;
    @SerializedName("bodyHeight")
    private Selected<Integer> bodyHeight;
    @SerializedName("bodyType")
    private Value<String, LinkedHashMap<String, String>> bodyType;
    @SerializedName("character")
    private Value<List<String>, LinkedHashMap<String, String>> character;
    @SerializedName("city")
    private Selected<String> city;
    @SerializedName("condition")
    private Value<String, LinkedHashMap<String, String>> condition;
    @SerializedName("country")
    private Value<String, ArrayList<NameIdPair<String>>> country;
    @SerializedName("description")
    private Selected<String> description;
    @SerializedName("drinking")
    private Value<String, LinkedHashMap<String, String>> drinking;
    @SerializedName("education")
    private Value<String, LinkedHashMap<String, String>> education;
    @SerializedName("eyeColor")
    private Value<String, LinkedHashMap<String, String>> eyeColor;
    @SerializedName("freetime")
    private Value<List<String>, LinkedHashMap<String, String>> freetime;
    @SerializedName("hairColor")
    private Value<String, LinkedHashMap<String, String>> hairColor;
    @SerializedName("hasChildren")
    private Value<String, LinkedHashMap<String, String>> hasChildren;
    @SerializedName("interest")
    private Value<List<String>, LinkedHashMap<String, String>> interest;
    @SerializedName("job")
    private Value<String, LinkedHashMap<String, String>> job;
    @SerializedName("language")
    private Value<List<String>, LinkedHashMap<String, String>> language;
    @SerializedName("movie")
    private Value<List<String>, LinkedHashMap<String, String>> movie;
    @SerializedName("music")
    private Value<List<String>, LinkedHashMap<String, String>> music;
    @SerializedName("partnerDescription")
    private Selected<String> partnerDescription;
    @SerializedName("photoPath")
    private Selected<List<String>> photoPath;
    @SerializedName("profileQuality")
    private ProfileQuality profileQuality;
    @SerializedName("region")
    private Value<String, ArrayList<NameIdPair<String>>> region;
    @SerializedName("religion")
    private Value<String, LinkedHashMap<String, String>> religion;
    @SerializedName("searchFor")
    private Value<List<String>, LinkedHashMap<String, String>> searchFor;
    @SerializedName("smoking")
    private Value<String, LinkedHashMap<String, String>> smoking;
    @SerializedName("sport")
    private Value<List<String>, LinkedHashMap<String, String>> sport;
    @SerializedName("wantsChildren")
    private Value<String, LinkedHashMap<String, String>> wantsChildren;
    @SerializedName("wantsMarriage")
    private Value<String, LinkedHashMap<String, String>> wantsMarriage;

    /**
     * No null check, so age must be populated. A null inner value also throws when it is unboxed.
     * getBodyHeight works the same way.
     */
    public int getAge() {
        return this.age.getSelectedValue().intValue();
    }

    public Date getBirthDate() {
        return (Date) this.birthDate.getSelectedValue();
    }

    public int getBodyHeight() {
        return this.bodyHeight.getSelectedValue().intValue();
    }

    public String getBodyType() {
        return this.bodyType != null ? (String) this.bodyType.selectedValues : null;
    }

    /**
     * When present, the stored list itself is returned, so edits to it change this object. The
     * empty fallback is a fresh list, and edits to it are not kept. The other list getters behave
     * the same.
     */
    public List<String> getCharacter() {
        return this.character != null ? (List) this.character.selectedValues : new ArrayList();
    }

    public String getCity() {
        return this.city != null ? (String) this.city.getSelectedValue() : null;
    }

    public String getCondition() {
        return this.condition != null ? (String) this.condition.selectedValues : null;
    }

    /**
     * No null check, so country must be populated. The same holds for getRegion, getReligion,
     * getSelectedEyeColor, getSelectedHairColor, getPhotoPath and getBirthDate.
     */
    public String getCountry() {
        return (String) this.country.selectedValues;
    }

    /**
     * Passes the stored text through StringEscapeUtils.unescapeHtml4, while getDescriptionRaw returns it
     * unchanged. Both return null when description is absent, and the partner description getters
     * mirror them.
     */
    public String getDescription() {
        return this.description != null ? StringEscapeUtils.unescapeHtml4((String) this.description.getSelectedValue()) : null;
    }

    public String getDescriptionRaw() {
        return this.description != null ? (String) this.description.getSelectedValue() : null;
    }

    public String getDrinking() {
        return this.drinking != null ? (String) this.drinking.selectedValues : null;
    }

    public String getEducation() {
        return this.education != null ? (String) this.education.selectedValues : null;
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getFreetime() {
        return this.freetime != null ? (List) this.freetime.selectedValues : new ArrayList();
    }

    public String getHasChildren() {
        return this.hasChildren != null ? (String) this.hasChildren.selectedValues : null;
    }

    public List<String> getInterest() {
        return this.interest != null ? (List) this.interest.selectedValues : new ArrayList();
    }

    public String getJob() {
        return this.job != null ? (String) this.job.selectedValues : null;
    }

    public List<String> getLanguage() {
        return this.language != null ? (List) this.language.selectedValues : new ArrayList();
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getMovie() {
        return this.movie != null ? (List) this.movie.selectedValues : new ArrayList();
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getMusic() {
        return this.music != null ? (List) this.music.selectedValues : new ArrayList();
    }

    public String getPartnerDescription() {
        return this.partnerDescription != null ? StringEscapeUtils.unescapeHtml4((String) this.partnerDescription.getSelectedValue()) : null;
    }

    public String getPartnerDescriptionRaw() {
        return this.partnerDescription != null ? (String) this.partnerDescription.getSelectedValue() : null;
    }

    public List<String> getPhotoPath() {
        return (List) this.photoPath.getSelectedValue();
    }

    /**
     * Each getPossible* getter dereferences its field without a check. It returns the stored
     * collection itself, so edits to it change this object. A LinkedHashMap keeps entries in
     * insertion order.
     */
    public LinkedHashMap<String, String> getPossibleBodyType() {
        return (LinkedHashMap) this.bodyType.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleCharacterValues() {
        return (LinkedHashMap) this.character.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleConditions() {
        return (LinkedHashMap) this.condition.possibleValues;
    }

    public ArrayList<NameIdPair<String>> getPossibleCountries() {
        return (ArrayList) this.country.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleDrinkingValues() {
        return (LinkedHashMap) this.drinking.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleEducations() {
        return (LinkedHashMap) this.education.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleEyeColors() {
        return (LinkedHashMap) this.eyeColor.possibleValues;
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleFreeTime() {
        return (Map) this.freetime.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleHairColor() {
        return (LinkedHashMap) this.hairColor.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleHasChildrenValues() {
        return (LinkedHashMap) this.hasChildren.possibleValues;
    }

    public Map<String, String> getPossibleInterests() {
        return (Map) this.interest.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleJobs() {
        return (LinkedHashMap) this.job.possibleValues;
    }

    public Map<String, String> getPossibleLanguages() {
        return (Map) this.language.possibleValues;
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleMovies() {
        return (Map) this.movie.possibleValues;
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleMusic() {
        return (Map) this.music.possibleValues;
    }

    public ArrayList<NameIdPair<String>> getPossibleRegions() {
        return (ArrayList) this.region.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleReligionValues() {
        return (LinkedHashMap) this.religion.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleSearchForValues() {
        return (LinkedHashMap) this.searchFor.possibleValues;
    }

    public Map<String, String> getPossibleSmokingValues() {
        return (Map) this.smoking.possibleValues;
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleSports() {
        return (Map) this.sport.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleWantChildrenValues() {
        return (LinkedHashMap) this.wantsChildren.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleWantsMarriageValues() {
        return (LinkedHashMap) this.wantsMarriage.possibleValues;
    }

    public ProfileQuality getProfileQuality() {
        return this.profileQuality;
    }

    public String getRegion() {
        return (String) this.region.selectedValues;
    }

    public String getReligion() {
        return (String) this.religion.selectedValues;
    }

    public List<String> getSearchFor() {
        return this.searchFor != null ? (List) this.searchFor.selectedValues : new ArrayList();
    }

    public String getSelectedEyeColor() {
        return (String) this.eyeColor.selectedValues;
    }

    public String getSelectedHairColor() {
        return (String) this.hairColor.selectedValues;
    }

    public String getSmoking() {
        return this.smoking != null ? (String) this.smoking.selectedValues : null;
    }

    public List<String> getSport() {
        return this.sport != null ? (List) this.sport.selectedValues : new ArrayList();
    }

    public String getWantsChildren() {
        return this.wantsChildren != null ? (String) this.wantsChildren.selectedValues : null;
    }

    public String getWantsMarriage() {
        return this.wantsMarriage != null ? (String) this.wantsMarriage.selectedValues : null;
    }

    public void setAge(Selected<Integer> age) {
        this.age = age;
    }

    /**
     * All five Value fields must be non-null. Assignment runs sport, freetime, interest, music,
     * movie. If one field is null the call throws partway, and the lists already assigned stay
     * set.
     */
    @SuppressWarnings("WeakerAccess")
    public void setAllUserInterests(List<String> sportValues, List<String> freetimeValues, List<String> interestValues, List<String> musicValues, List<String> movieValues) {
        this.sport.selectedValues = sportValues;
        this.freetime.selectedValues = freetimeValues;
        this.interest.selectedValues = interestValues;
        this.music.selectedValues = musicValues;
        this.movie.selectedValues = movieValues;
    }

    /**
     * Replaces the wrapper, so this works even when birthDate is absent, and it returns this so
     * calls can be chained. setCity, setDescription and setPartnerDescription also replace their
     * wrapper.
     */
    public GetEditAttributesResponseData setBirthDate(Date date) {
        this.birthDate = new Selected(date);
        return this;
    }

    /**
     * Writes into the existing wrapper, so bodyHeight must be non-null. The overload taking a
     * Selected replaces the wrapper instead. The String and List setters below also write into an
     * existing Value and keep its possibleValues.
     */
    public void setBodyHeight(int i) {
        this.bodyHeight.selectedValue = Integer.valueOf(i);
    }

    public void setBodyType(String str) {
        this.bodyType.selectedValues = str;
    }

    public void setCharacter(List<String> list) {
        this.character.selectedValues = list;
    }

    public void setCity(String str) {
        this.city = new Selected(str);
    }

    public void setCondition(String str) {
        this.condition.selectedValues = str;
    }

    public void setCountry(String str) {
        this.country.selectedValues = str;
    }

    public void setDescription(String str) {
        this.description = new Selected(str);
    }

    public void setDrinking(String str) {
        this.drinking.selectedValues = str;
    }

    public void setEducation(String str) {
        this.education.selectedValues = str;
    }

    public void setEyeColor(String str) {
        this.eyeColor.selectedValues = str;
    }

    public void setHairColor(String str) {
        this.hairColor.selectedValues = str;
    }

    public void setHasChildren(String str) {
        this.hasChildren.selectedValues = str;
    }

    public void setJob(String str) {
        this.job.selectedValues = str;
    }

    public void setLanguage(List<String> list) {
        this.language.selectedValues = list;
    }

    public void setPartnerDescription(String str) {
        this.partnerDescription = new Selected(str);
    }

    public void setPhotoPath(Selected<List<String>> photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach region. region must be
     * non-null, and a null list throws.
     */
    public void setPossibleRegionValues(List<NameIdPair<String>> list) {
        this.region.possibleValues = new ArrayList(list);
    }

    public void setProfileQuality(ProfileQuality profileQuality) {
        this.profileQuality = profileQuality;
    }

    public void setRegion(String str) {
        this.region.selectedValues = str;
    }

    public void setReligion(String str) {
        this.religion.selectedValues = str;
    }

    public void setSearchFor(List<String> set) {
        this.searchFor.selectedValues = set;
    }

    public void setSmoking(String str) {
        this.smoking.selectedValues = str;
    }

    public void setWantsChildren(String str) {
        this.wantsChildren.selectedValues = str;
    }

    public void setWantsMarriage(String str) {
        this.wantsMarriage.selectedValues = str;
    }

    public void setBodyHeight(Selected<Integer> bodyHeight) {
        this.bodyHeight = bodyHeight;
    }
}
