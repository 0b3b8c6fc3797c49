/*
 * Holds the sign-up form description read from a JSON response through Gson's @SerializedName
 * mapping. Each top-level JSON key fills its own nested holder. A holder carries the server's name
 * for the field under "fieldName", a set of options under "data", or both. The object is filled by
 * deserialization or by the setters, and callers read it back through the getters; the class
 * itself does no other work.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class GetRegisterFieldsData extends AbstractResponseData {

    public static final String DATA = "data";
    public static final String FIELD_NAME = "fieldName";

    /**
     * Gson leaves a field null when its key is absent from the JSON, so every getter in this class
     * may return null and callers must check each one.
     */
    @SerializedName("bodyType")
    private BodyType bodyType;

    /**
     * The birth date is split over three keys, each with a different holder: day options as a map,
     * the month as a field name only, and year options as a list.
     */
    @SerializedName("bornDate_d")
    private BornDateDay bornDateDay;

    @SerializedName("bornDate_m")
    private BornDateMonth bornDateMonth;

    @SerializedName("bornDate_y")
    private BornDateYear bornDateYear;

    /**
     * The JSON key "country" fills a field with a different name, so renaming the Java field is
     * harmless but changing the annotation value is not.
     */
    @SerializedName("country")
    private CountriesData countriesData;

    @SerializedName("education")
    private Education education;

    @SerializedName("email")
    private Email email;

    @SerializedName("height")
    private Height height;

    @SerializedName("lookingFor")
    private LookingFor lookingFor;

    @SerializedName("password")
    private Password password;

    @SerializedName("relationshipStatus")
    private RelationshipStatus relationshipStatus;

    /**
     * The boxed Long lets a missing timestamp stay null instead of becoming 0.
     */
    @SerializedName("timestamp")
    private Long timestamp;

    @SerializedName("username")
    private Username username;

    public BodyType getBodyType() {
        return bodyType;
    }

    public BornDateDay getBornDateDay() {
        return bornDateDay;
    }

    public BornDateMonth getBornDateMonth() {
        return bornDateMonth;
    }

    public BornDateYear getBornDateYear() {
        return bornDateYear;
    }

    public CountriesData getCountriesData() {
        return countriesData;
    }

    public Education getEducation() {
        return education;
    }

    public Email getEmail() {
        return email;
    }

    public Height getHeight() {
        return height;
    }

    public LookingFor getLookingFor() {
        return lookingFor;
    }

    public Password getPassword() {
        return password;
    }

    public RelationshipStatus getRelationshipStatus() {
        return relationshipStatus;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Username getUsername() {
        return username;
    }

    public void setBodyType(BodyType bodyType) {
        this.bodyType = bodyType;
    }

    public void setBornDateDay(BornDateDay bornDateDay) {
        this.bornDateDay = bornDateDay;
    }

    public void setBornDateMonth(BornDateMonth bornDateMonth) {
        this.bornDateMonth = bornDateMonth;
    }

    public void setBornDateYear(BornDateYear bornDateYear) {
        this.bornDateYear = bornDateYear;
    }

    public void setCountriesData(CountriesData countriesData) {
        this.countriesData = countriesData;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public void setHeight(Height height) {
        this.height = height;
    }

    public void setLookingFor(LookingFor lookingFor) {
        this.lookingFor = lookingFor;
    }

    public void setPassword(Password password) {
        this.password = password;
    }

    public void setRelationshipStatus(RelationshipStatus relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUsername(Username username) {
        this.username = username;
    }

    /**
     * Username, Email and Password have the same shape: only the field-name string under the
     * "fieldName" key.
     */
    public static class Username {
        @SerializedName(FIELD_NAME)
        private String fieldName;

        /**
         * The no-arg constructor lets Gson build the object before filling fields; the
         * one-argument constructor is for building a holder by hand.
         */
        public Username() {
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public Username(String fieldName) {
            this.fieldName = fieldName;
        }
    }

    public static class Email {
        @SerializedName(FIELD_NAME)
        private String fieldName;

        public Email() {
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public Email(String fieldName) {
            this.fieldName = fieldName;
        }
    }

    public static class Password {
        @SerializedName(FIELD_NAME)
        private String fieldName;

        public Password() {
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public Password(String fieldName) {
            this.fieldName = fieldName;
        }
    }

    /**
     * The day options map string keys to integer values; the one-argument constructor sets only
     * data, so fieldName stays null until setFieldName is called or Gson fills it.
     */
    public static class BornDateDay {
        @SerializedName(DATA)
        private Map<String, Integer> data;
        @SerializedName(FIELD_NAME)
        private String fieldName;

        public BornDateDay() {
        }

        public Map<String, Integer> getData() {
            return data;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setData(Map<String, Integer> data) {
            this.data = data;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public BornDateDay(Map<String, Integer> data) {

            this.data = data;
        }
    }

    /**
     * Only "fieldName" is mapped here, so Gson skips any other key under "bornDate_m", a "data"
     * key included.
     */
    public static class BornDateMonth {
        @SerializedName(FIELD_NAME)
        private String fieldName;

        public BornDateMonth() {
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public BornDateMonth(String fieldName) {
            this.fieldName = fieldName;
        }
    }

    /**
     * Year options keep the order of the JSON array they came from; the two-argument constructor
     * sets both the list and the field name.
     */
    public static class BornDateYear {
        @SerializedName(DATA)
        private List<Integer> data;
        @SerializedName(FIELD_NAME)
        private String fieldName;

        public BornDateYear() {
        }

        public List<Integer> getData() {
            return data;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setData(List<Integer> data) {
            this.data = data;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public BornDateYear(List<Integer> data, String fieldName) {
            this.data = data;
            this.fieldName = fieldName;
        }
    }

    /**
     * Country entries keep the order of the JSON array under "data", next to the field name under
     * "fieldName".
     */
    public static class CountriesData {
        @SerializedName(DATA)
        private List<Country> data;
        @SerializedName(FIELD_NAME)
        private String fieldName;

        public CountriesData() {
        }

        public List<Country> getData() {
            return data;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setData(List<Country> data) {
            this.data = data;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public CountriesData(List<Country> data, String fieldName) {
            this.data = data;
            this.fieldName = fieldName;
        }
    }

    /**
     * Both id and name are strings read from "id" and "name"; the fields are public, so they can
     * also be changed without the setters.
     */
    public static class Country {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

        public Country() {
        }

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

        public Country(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * BodyType, Education, RelationshipStatus and LookingFor read only a string-to-string map
     * under "data" and no field name.
     */
    public static class BodyType {
        @SerializedName(DATA)
        private Map<String, String> data;

        public BodyType() {
        }

        public Map<String, String> getData() {
            return data;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }

        public BodyType(Map<String, String> data) {

            this.data = data;
        }
    }

    /**
     * Unlike the four string-map holders, Height maps string keys to integer values.
     */
    public static class Height {
        @SerializedName(DATA)
        private Map<String, Integer> data;

        public Height() {
        }

        private Map<String, Integer> getData() {
            return data;
        }

        public void setData(Map<String, Integer> data) {
            this.data = data;
        }

        public Height(Map<String, Integer> data) {

            this.data = data;
        }
    }

    /**
     * Education keeps the map reference it is given; the setter and constructor make no copy, so
     * later changes to that map show through getData.
     */
    public static class Education {
        @SerializedName(DATA)
        private Map<String, String> data;

        public Education() {
        }

        public Map<String, String> getData() {
            return data;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }

        public Education(Map<String, String> data) {

            this.data = data;
        }
    }

    /**
     * RelationshipStatus has the same shape and behaviour as Education: one string-to-string map
     * under "data".
     */
    public static class RelationshipStatus {
        @SerializedName(DATA)
        private Map<String, String> data;

        public RelationshipStatus() {
        }

        public Map<String, String> getData() {
            return data;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }

        public RelationshipStatus(Map<String, String> data) {

            this.data = data;
        }
    }

    /**
     * LookingFor is the last holder of this shape; it stores the given map as is and has no
     * field-name key.
     */
    public static class LookingFor {
        @SerializedName(DATA)
        private Map<String, String> data;

        public LookingFor() {
        }

        public Map<String, String> getData() {
            return data;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }

        public LookingFor(Map<String, String> data) {

            this.data = data;
        }
    }

}
