/*
 * Holds one user's profile as read from or written to JSON by Gson, with each field bound to the
 * JSON key named in its @SerializedName annotation. Renaming a Java field leaves the wire format
 * alone, but changing an annotation string changes which key is read. The class has no logic of
 * its own. Plain getters and setters read and replace fields, and lists are handed out and stored
 * by reference without copying.
 */
package pl.privozo.sympatia.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

	/**
	 * Free-text and single-choice attributes are plain strings with no constraint on their values.
	 * A key missing from the JSON leaves the field null.
	 */
	@SerializedName("description") private String description;
	@SerializedName("city") private String city;
	/**
	 * A primitive int, so a missing JSON value leaves 0 rather than null. Callers cannot tell an
	 * unset height from a height of 0.
	 */
	@SerializedName("bodyHeight") private int bodyHeight;
	@SerializedName("bodyType") private String bodyType;
	@SerializedName("job") private String job;
	@SerializedName("education") private String education;
	@SerializedName("language") private String language;
	@SerializedName("religion") private String religion;
	@SerializedName("drinking") private String drinking;
	@SerializedName("smoking") private String smoking;
	@SerializedName("wantsChildren") private String wantsChildren;
	@SerializedName("wantsMarriage") private String wantsMarriage;
	@SerializedName("hasChildren") private String hasChildren;
	/**
	 * Lists map to JSON arrays. A missing key leaves the list null rather than empty, so callers
	 * must check for null before iterating.
	 */
	@SerializedName("partnerFreetime") private List<String> partnerFreetime;
	@SerializedName("partnerMusic") private List<String> partnerMusic;
	@SerializedName("partnerCharacter") private List<String> partnerCharacter;
	@SerializedName("searchFor") private List<String> searchFor;
	@SerializedName("motto") private String motto;
	/**
	 * Region is numeric while country is a string. Like bodyHeight, an unset region reads back as
	 * 0.
	 */
	@SerializedName("region") private int region;
	@SerializedName("country") private String country;
	@SerializedName("partnerInterest") private List<String> partnerInterest;
	@SerializedName("condition") private String condition;
	@SerializedName("partnerMovie") private List<String> partnerMovie;
	@SerializedName("hairColor") private String hairColor;
	@SerializedName("eyeColor") private String eyeColor;
	@SerializedName("partnerDescription") private List<String> partnerDescription;

	/**
	 * Returns the stored list itself, so changing the returned list changes this profile.
	 */
	public List<String> getInterest() {
		return interest;
	}

	public List<String> getCharacter() {
		return character;
	}

	public List<String> getMusic() {
		return music;
	}

	public List<String> getFreetime() {
		return freetime;
	}

	public List<String> getSport() {
		return sport;
	}

	public List<String> getMovie() {
		return movie;
	}

	/**
	 * These declarations sit among the methods but are mapped like the fields above, because Gson
	 * binds fields by annotation, not by their position in the class.
	 */
	@SerializedName("interest") private List<String> interest;
	@SerializedName("character") private List<String> character;
	@SerializedName("music") private List<String> music;
	@SerializedName("freetime") private List<String> freetime;
	@SerializedName("sport") private List<String> sport;
	@SerializedName("movie") private List<String> movie;

	/**
	 * Partner lists follow the same rule: null when absent, shared when returned.
	 */
	public List<String> getPartnerInterest() {
		return partnerInterest;
	}

	public List<String> getPartnerDescription() {
		return partnerDescription;
	}

	public List<String> getPartnerMusic() {
		return partnerMusic;
	}

	public List<String> getPartnerFreetime() {
		return partnerFreetime;
	}

	public List<String> getPartnerCharacter() {
		return partnerCharacter;
	}

	public List<String> getPartnerMovie() {
		return partnerMovie;
	}

	public int getBodyHeight() {
		return bodyHeight;
	}

	public String getBodyType() {
		return bodyType;
	}

	public String getReligion() {
		return religion;
	}

	public String getDrinking() {
		return drinking;
	}

	public String getSmoking() {
		return smoking;
	}

	public String getWantsChildren() {
		return wantsChildren;
	}

	public String getWantsMarriage() {
		return wantsMarriage;
	}

	public String getHasChildren() {
		return hasChildren;
	}

	/**
	 * Setters assign the value as given, with no validation or copying. Passing null clears the
	 * field, and a list passed in stays shared with the caller.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setBodyHeight(int bodyHeight) {
		this.bodyHeight = bodyHeight;
	}

	public void setBodyType(String bodyType) {
		this.bodyType = bodyType;
	}

	public void setJob(String job) {
		this.job = job;
	}


	public void setEducation(String education) {
		this.education = education;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public void setDrinking(String drinking) {
		this.drinking = drinking;
	}

	public void setSmoking(String smoking) {
		this.smoking = smoking;
	}

	public void setWantsChildren(String wantsChildren) {
		this.wantsChildren = wantsChildren;
	}

	public void setWantsMarriage(String wantsMarriage) {
		this.wantsMarriage = wantsMarriage;
	}

	public void setHasChildren(String hasChildren) {
		this.hasChildren = hasChildren;
	}

	public void setSearchFor(List<String> searchFor) {
		this.searchFor = searchFor;
	}

	public void setMotto(String motto) {
		this.motto = motto;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Any int is accepted; nothing here checks that the region number is valid.
	 */
	public void setRegion(int region) {
		this.region = region;
	}

	public void setPartnerInterest(List<String> partnerInterest) {
		this.partnerInterest = partnerInterest;
	}

	public void setPartnerDescription(List<String> partnerDescription) {
		this.partnerDescription = partnerDescription;
	}

	public void setPartnerMovie(List<String> partnerMovie) {
		this.partnerMovie = partnerMovie;
	}

	public void setPartnerMusic(List<String> partnerMusic) {
		this.partnerMusic = partnerMusic;
	}

	public void setPartnerFreetime(List<String> partnerFreetime) {
		this.partnerFreetime = partnerFreetime;
	}

	public void setPartnerCharacter(List<String> partnerCharacter) {
		this.partnerCharacter = partnerCharacter;
	}

	public void setEyeColor(String eyeColor) {
		this.eyeColor = eyeColor;
	}

	public void setMovie(List<String> movie) {
		this.movie = movie;
	}

	public void setMusic(List<String> music) {
		this.music = music;
	}

	public void setFreetime(List<String> freetime) {
		this.freetime = freetime;
	}

	public void setSport(List<String> sport) {
		this.sport = sport;
	}

	public void setCharacter(List<String> character) {
		this.character = character;
	}

	public void setInterest(List<String> interest) {
		this.interest = interest;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getDescription() {
		return description;
	}

	public String getCity() {
		return city;
	}



	public String getJob() {
		return job;
	}



	public String getEducation() {
		return education;
	}

	public String getLanguage() {
		return language;
	}

	public List<String> getSearchFor() {
		return searchFor;
	}

	public String getMotto() {
		return motto;
	}

	public String getCountry() {
		return country;
	}

	public int getRegion() {
		return region;
	}

	public String getCondition() {
		return condition;
	}

	public String getHairColor() {
		return hairColor;
	}

	public String getEyeColor() {
		return eyeColor;
	}

	public void setHairColor(String hairColor) {
		this.hairColor = hairColor;
	}

}
