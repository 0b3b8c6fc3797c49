/*
 * Holds the profile-edit attributes that Gson fills from the JSON keys named in the
 * @SerializedName annotations. Each attribute is either a Selected wrapper holding one chosen
 * value, or a Value wrapper holding the chosen value(s) together with the options they come from.
 * Getters read through these wrappers. Some of them return null or a fresh empty list when the
 * wrapper is missing, while others dereference it directly and so need it present. Most setters
 * write into the existing wrapper, so that wrapper must already have been deserialized; setCity,
 * setDescription, setPartnerDescription and setBirthDate build a new wrapper instead.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringEscapeUtils;

public class GetEditAttributesResponseData extends AbstractResponseData {

    /**
     * Pairs a display name with an id of type T; country and region options are lists of these.
     * The fields are public, so any code may read or overwrite them directly as well as through
     * the getters.
     */
    public static class NameIdPair<T> {
        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public T id;

        public NameIdPair(String name, T id) {
            this.name = name;
            this.id = id;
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

    /**
     * Wraps one value stored under the JSON key selectedValue. It has no setter, but the enclosing
     * class may still assign selectedValue directly, because Java lets an outer class reach a
     * nested class's private members.
     */
    public static class Selected<T> {
        @SerializedName("selectedValue")
        private T selectedValue;

        public Selected(T selectedValue) {
            this.selectedValue = selectedValue;
        }

        public T getSelectedValue() {
            return this.selectedValue;
        }
    }

    /**
     * T is the type of the chosen value: String for single-choice attributes and List<String> for
     * multi-choice ones. S is the options container: a LinkedHashMap that keeps the JSON order of
     * its string entries, or a list of NameIdPair. The field selectedValues is bound to the JSON
     * key selectedValue, the same key that Selected uses.
     */
    public static class Value<T, S> {
        @SerializedName("possibleValues")
        private S possibleValues;
        @SerializedName("selectedValue")
        private T selectedValues;

        public Value() {
        }

        /**
         * The arguments come chosen value first and options second, which is the reverse of the
         * field declaration order.
         */
        public Value(T selectedValues, S possibleValues) {
            this.selectedValues = selectedValues;
            this.possibleValues = possibleValues;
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
    /**
     * Multi-choice attributes such as character, freetime and interest use List<String> for the
     * chosen values, while single-choice ones use String.
     */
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
     * The Integer is unboxed with intValue, so this throws NullPointerException if the age wrapper
     * or its value is absent; getBodyHeight behaves the same way.
     */
    public int getAge() {
        return this.age.getSelectedValue().intValue();
    }

    public Date getBirthDate() {
        return this.birthDate.getSelectedValue();
    }

    public int getBodyHeight() {
        return this.bodyHeight.getSelectedValue().intValue();
    }

    public String getBodyType() {
        // For single-choice attributes, the guarded getters return null when the whole attribute
        // was missing from the JSON.
        return this.bodyType != null ? this.bodyType.selectedValues : null;
    }

    public List<String> getCharacter() {
        // When the attribute is missing, a new raw-typed ArrayList is returned on each call.
        // Adding to that list does not change this object, while the list returned when the
        // attribute is present is the stored one.
        return this.character != null ? this.character.selectedValues : new ArrayList();
    }

    public String getCity() {
        return this.city != null ? this.city.getSelectedValue() : null;
    }

    public String getCondition() {
        return this.condition != null ? this.condition.selectedValues : null;
    }

    /**
     * Unlike getCity, this has no null guard, so it requires the country wrapper to be present;
     * getRegion, getReligion and the eye and hair colour getters behave the same way.
     */
    public String getCountry() {
        return this.country.selectedValues;
    }

    /**
     * Passes the stored text through StringEscapeUtils.unescapeHtml4, while getDescriptionRaw returns it
     * unchanged. Both return null when description is absent, and the partner description getters
     * mirror them.
     */
    public String getDescription() {
        // For example, a stored value of "Tom &amp; Jerry" comes back as "Tom & Jerry".
        return this.description != null ? StringEscapeUtils.unescapeHtml4(this.description.getSelectedValue()) : null;
    }

    public String getDescriptionRaw() {
        return this.description != null ? this.description.getSelectedValue() : null;
    }

    public String getDrinking() {
        return this.drinking != null ? this.drinking.selectedValues : null;
    }

    public String getEducation() {
        return this.education != null ? this.education.selectedValues : null;
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getFreetime() {
        return this.freetime != null ? this.freetime.selectedValues : new ArrayList();
    }

    public String getHasChildren() {
        return this.hasChildren != null ? this.hasChildren.selectedValues : null;
    }

    public List<String> getInterest() {
        return this.interest != null ? this.interest.selectedValues : new ArrayList();
    }

    public String getJob() {
        return this.job != null ? this.job.selectedValues : null;
    }

    public List<String> getLanguage() {
        return this.language != null ? this.language.selectedValues : new ArrayList();
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getMovie() {
        return this.movie != null ? this.movie.selectedValues : new ArrayList();
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getMusic() {
        return this.music != null ? this.music.selectedValues : new ArrayList();
    }

    public String getPartnerDescription() {
        return this.partnerDescription != null ? StringEscapeUtils.unescapeHtml4(this.partnerDescription.getSelectedValue()) : null;
    }

    public String getPartnerDescriptionRaw() {
        return this.partnerDescription != null ? this.partnerDescription.getSelectedValue() : null;
    }

    /**
     * No guard: the photoPath wrapper must be present, and the stored list itself is returned.
     */
    public List<String> getPhotoPath() {
        return this.photoPath.getSelectedValue();
    }

    /**
     * None of the options getters check for a missing wrapper. Each returns the map or list held
     * by this object, so changes a caller makes show up in this response.
     */
    public LinkedHashMap<String, String> getPossibleBodyType() {
        return this.bodyType.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleCharacterValues() {
        return this.character.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleConditions() {
        return this.condition.possibleValues;
    }

    public ArrayList<NameIdPair<String>> getPossibleCountries() {
        return this.country.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleDrinkingValues() {
        return this.drinking.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleEducations() {
        return this.education.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleEyeColors() {
        return this.eyeColor.possibleValues;
    }

    /**
     * Declaring the return type as Map hides the concrete type but not its behaviour: iterating
     * the result still follows the LinkedHashMap's insertion order.
     */
    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleFreeTime() {
        return this.freetime.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleHairColor() {
        return this.hairColor.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleHasChildrenValues() {
        return this.hasChildren.possibleValues;
    }

    public Map<String, String> getPossibleInterests() {
        return this.interest.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleJobs() {
        return this.job.possibleValues;
    }

    public Map<String, String> getPossibleLanguages() {
        return this.language.possibleValues;
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleMovies() {
        return this.movie.possibleValues;
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleMusic() {
        return this.music.possibleValues;
    }

    public ArrayList<NameIdPair<String>> getPossibleRegions() {
        return this.region.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleReligionValues() {
        return this.religion.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleSearchForValues() {
        return this.searchFor.possibleValues;
    }

    public Map<String, String> getPossibleSmokingValues() {
        return this.smoking.possibleValues;
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getPossibleSports() {
        return this.sport.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleWantChildrenValues() {
        return this.wantsChildren.possibleValues;
    }

    public LinkedHashMap<String, String> getPossibleWantsMarriageValues() {
        return this.wantsMarriage.possibleValues;
    }

    public ProfileQuality getProfileQuality() {
        return this.profileQuality;
    }

    public String getRegion() {
        return this.region.selectedValues;
    }

    public String getReligion() {
        return this.religion.selectedValues;
    }

    public List<String> getSearchFor() {
        return this.searchFor != null ? this.searchFor.selectedValues : new ArrayList();
    }

    public String getSelectedEyeColor() {
        return this.eyeColor.selectedValues;
    }

    public String getSelectedHairColor() {
        return this.hairColor.selectedValues;
    }

    public String getSmoking() {
        return this.smoking != null ? this.smoking.selectedValues : null;
    }

    public List<String> getSport() {
        return this.sport != null ? this.sport.selectedValues : new ArrayList();
    }

    public String getWantsChildren() {
        return this.wantsChildren != null ? this.wantsChildren.selectedValues : null;
    }

    public String getWantsMarriage() {
        return this.wantsMarriage != null ? this.wantsMarriage.selectedValues : null;
    }

    /**
     * Replaces the whole wrapper, so this works even when age was absent; setPhotoPath and the
     * Selected overload of setBodyHeight work the same way.
     */
    public void setAge(Selected<Integer> age) {
        this.age = age;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAllUserInterests(List<String> sportValues, List<String> freetimeValues, List<String> interestValues, List<String> musicValues, List<String> movieValues) {
        this.sport.selectedValues = sportValues;
        this.freetime.selectedValues = freetimeValues;
        this.interest.selectedValues = interestValues;
        this.music.selectedValues = musicValues;
        this.movie.selectedValues = movieValues;
    }

    public GetEditAttributesResponseData setBirthDate(Date date) {
        // Returns this so calls can be chained. A new raw Selected replaces any earlier wrapper,
        // so a missing birthDate is not a problem.
        this.birthDate = new Selected(date);
        return this;
    }

    public void setBodyHeight(int bodyHeight) {
        // Boxes the int into the existing wrapper, so bodyHeight must already be set; the overload
        // below instead replaces the wrapper.
        this.bodyHeight.selectedValue = Integer.valueOf(bodyHeight);
    }

    public void setBodyType(String bodyType) {
        this.bodyType.selectedValues = bodyType;
    }

    public void setCharacter(List<String> character) {
        this.character.selectedValues = character;
    }

    public void setCity(String city) {
        // Creates a new wrapper rather than mutating one, so this works even when city was absent,
        // and getCity then returns the given value.
        this.city = new Selected(city);
    }

    public void setCondition(String condition) {
        this.condition.selectedValues = condition;
    }

    public void setCountry(String country) {
        this.country.selectedValues = country;
    }

    public void setDescription(String description) {
        this.description = new Selected(description);
    }

    public void setDrinking(String drinking) {
        this.drinking.selectedValues = drinking;
    }

    public void setEducation(String education) {
        this.education.selectedValues = education;
    }

    public void setEyeColor(String eyeColor) {
        this.eyeColor.selectedValues = eyeColor;
    }

    public void setHairColor(String hairColor) {
        this.hairColor.selectedValues = hairColor;
    }

    public void setHasChildren(String hasChildren) {
        this.hasChildren.selectedValues = hasChildren;
    }

    public void setJob(String job) {
        this.job.selectedValues = job;
    }

    public void setLanguage(List<String> language) {
        this.language.selectedValues = language;
    }

    public void setPartnerDescription(String partnerDescription) {
        this.partnerDescription = new Selected(partnerDescription);
    }

    public void setPhotoPath(Selected<List<String>> photoPath) {
        this.photoPath = photoPath;
    }

    public void setPossibleRegionValues(List<NameIdPair<String>> regions) {
        // Copies the caller's list into a new ArrayList, so later changes to that list do not
        // affect this object. The region wrapper must already be present.
        this.region.possibleValues = new ArrayList(regions);
    }

    public void setProfileQuality(ProfileQuality profileQuality) {
        this.profileQuality = profileQuality;
    }

    public void setRegion(String region) {
        this.region.selectedValues = region;
    }

    public void setReligion(String religion) {
        this.religion.selectedValues = religion;
    }

    public void setSearchFor(List<String> searchFor) {
        this.searchFor.selectedValues = searchFor;
    }

    public void setSmoking(String smoking) {
        this.smoking.selectedValues = smoking;
    }

    public void setWantsChildren(String wantsChildren) {
        this.wantsChildren.selectedValues = wantsChildren;
    }

    public void setWantsMarriage(String wantsMarriage) {
        this.wantsMarriage.selectedValues = wantsMarriage;
    }

    public void setBodyHeight(Selected<Integer> bodyHeight) {
        this.bodyHeight = bodyHeight;
    }
}
