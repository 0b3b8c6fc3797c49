/*
 * Holds another user's profile as Gson parses it from JSON, together with a few details about the
 * viewer such as myLocation and myUsername. Most members are plain accessors, but some getters
 * derive their result. The description texts are HTML-unescaped on read, getPhotoPath picks the
 * first path, and isBingoMatched reads the nested Bingo vote with a null guard. The class and its
 * nested value types implement Serializable, so instances of those types can be serialized as part
 * of a profile.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import org.apache.commons.lang3.StringEscapeUtils;

public class GetUserProfileResponseData extends AbstractResponseData implements Serializable
{
	@SerializedName("age")
	private int age;
	/**
	 * Filled from the JSON key "hotOrNot"; it stays null when that key is absent, which
	 * isBingoMatched guards against.
	 */
	@SerializedName("hotOrNot")
	private Bingo bingoMatched;
	@SerializedName("bodyType")
	private String bodyType;
	/**
	 * Each entry is a name plus a common flag (see MaybeCommonValue); freetime, interest,
	 * lookingFor, movie, music, sport and tags have the same shape.
	 */
	@SerializedName("character")
	private List<MaybeCommonValue> character;
	@SerializedName("city")
	private String city;
	@SerializedName("commonCounter")
	private int commonCounter;
	@SerializedName("condition")
	private String condition;
	@SerializedName("country")
	private String country;
	@SerializedName("description")
	private String description;
	/**
	 * A boxed Double, so a missing distance stays null instead of 0.0, and callers must check it
	 * before unboxing.
	 */
	@SerializedName("distance")
	private Double distance;
	/**
	 * Drinking and smoking arrive as objects with a short and a long text form (see
	 * ShortLongValue).
	 */
	@SerializedName("drinking")
	private ShortLongValue drinking;
	@SerializedName("education")
	private String education;
	/**
	 * Integer-keyed map; see Error below.
	 */
	@SerializedName("errors")
	private Error errors;
	@SerializedName("eyeColor")
	private String eyeColor;
	/**
	 * An int rather than a boolean; isFavorite returns it unchanged.
	 */
	@SerializedName("favorite")
	private int favorite;
	@SerializedName("freetime")
	private List<MaybeCommonValue> freetime;
	@SerializedName("hairColor")
	private String hairColor;
	@SerializedName("hasChildren")
	private String hasChildren;
	@SerializedName("height")
	private String height;
	@SerializedName("interest")
	private List<MaybeCommonValue> interest;
	@SerializedName("job")
	private String job;
	@SerializedName("languages")
	private List<String> languages;
	@SerializedName("lastLogin")
	private DateTime lastLogin;
	/**
	 * location and myLocation are public, so they can be written directly as well as through their
	 * setters.
	 */
	@SerializedName("location")
	public ProfileLocation location;
	@SerializedName("lookingFor")
	private List<MaybeCommonValue> lookingFor;
	/**
	 * Filled from the JSON key "isMainPhoto".
	 */
	@SerializedName("isMainPhoto")
	private boolean mainPhotoProvided;
	@SerializedName("md5")
	private String md5;
	@SerializedName("movie")
	private List<MaybeCommonValue> movie;
	@SerializedName("music")
	private List<MaybeCommonValue> music;
	@SerializedName("myIsPremium")
	private boolean myIsPremium;
	@SerializedName("myLocation")
	public ProfileLocation myLocation;
	@SerializedName("myUsername")
	private String myUsername;
	@SerializedName("online")
	private boolean online;
	@SerializedName("partnerDescription")
	private String partnerDescription;
	@SerializedName("photoCounter")
	private int photoCounter;
	/**
	 * Gson fills it from a JSON array; getPhotoPath returns only its first entry, and
	 * getPhotoPathArray returns the list itself.
	 */
	@SerializedName("photoPath")
	private ArrayList<String> photoPath;
	@SerializedName("profileQuality")
	private int profileQuality;
	@SerializedName("region")
	private String region;
	@SerializedName("religion")
	private String religion;
	@SerializedName("requestUsername")
	private String requestUsername;
	@SerializedName("sex")
	private String sex;
	@SerializedName("smoking")
	private ShortLongValue smoking;
	@SerializedName("sport")
	private List<MaybeCommonValue> sport;
	@SerializedName("tags")
	private List<MaybeCommonValue> tags;
	@SerializedName("toUsername")
	private String toUsername;
	@SerializedName("username")
	private String username;
	@SerializedName("wantsChildren")
	private String wantsChildren;
	@SerializedName("wantsMarriage")
	private String wantsMarriage;
	@SerializedName("zodiac")
	private String zodiac;

	public int getAge() {
		return age;
	}

	public Bingo getBingo() {
		return bingoMatched;
	}

	public String getBodyType() {
		return bodyType;
	}

	public List<MaybeCommonValue> getCharacter() {
		return character;
	}

	public String getCity() {
		return city;
	}

	public int getCommonCounter() {
		return commonCounter;
	}

	public String getCondition() {
		return condition;
	}

	public String getCountry() {
		return country;
	}

	/**
	 * Unescapes HTML entities on every call, so a stored "Tom &amp; Jerry" comes back as "Tom &
	 * Jerry"; the field keeps the escaped text, and a null description gives null.
	 */
	public String getDescription() {
		return StringEscapeUtils.unescapeHtml4(description);
	}

	public Double getDistance() {
		return distance;
	}

	public ShortLongValue getDrinking() {
		return drinking;
	}

	public String getEducation() {
		return education;
	}

	public Error getErrors() {
		return errors;
	}

	public String getEyeColor() {
		return eyeColor;
	}

	public List<MaybeCommonValue> getFreetime() {
		return freetime;
	}

	public String getHairColor() {
		return hairColor;
	}

	public String getHasChildren() {
		return hasChildren;
	}

	public String getHeight() {
		return height;
	}

	public List<MaybeCommonValue> getInterest() {
		return interest;
	}

	public String getJob() {
		return job;
	}

	public List<String> getLanguages() {
		return languages;
	}

	public DateTime getLastLogin() {
		return lastLogin;
	}

	public ProfileLocation getLocation() {
		return location;
	}

	public List<MaybeCommonValue> getLookingFor() {
		return lookingFor;
	}

	public String getMd5() {
		return md5;
	}

	public List<MaybeCommonValue> getMovie() {
		return movie;
	}

	public List<MaybeCommonValue> getMusic() {
		return music;
	}

	public ProfileLocation getMyLocation() {
		return myLocation;
	}

	/**
	 * Applies the same unescaping as getDescription to partnerDescription.
	 */
	public String getPartnerDescription() {
		return StringEscapeUtils.unescapeHtml4(partnerDescription);
	}

	public int getPhotoCounter() {
		return photoCounter;
	}

	/**
	 * Returns the first photo path, or null when the list is null or empty, so callers never get
	 * an index error here.
	 */
	public String getPhotoPath()
	{
		if (this.photoPath != null && this.photoPath.size() > 0) { return this.photoPath.get(0); }

		return null;
	}

	public ArrayList<String> getPhotoPathArray()
	{
		return this.photoPath;
	}


	public int getProfileQuality() {
		return profileQuality;
	}

	public String getRegion() {
		return region;
	}

	public String getReligion() {
		return religion;
	}

	public ShortLongValue getSmoking() {
		return smoking;
	}

	public List<MaybeCommonValue> getSport() {
		return sport;
	}

	public List<MaybeCommonValue> getTags() {
		return tags;
	}

	/**
	 * Returns the same location field as getLocation.
	 */
	public ProfileLocation getUserLocation() {
		return location;
	}

	public String getUsername() {
		return username;
	}

	public String getWantsChildren() {
		return wantsChildren;
	}

	public String getWantsMarriage() {
		return wantsMarriage;
	}

	public String getZodiac() {
		return zodiac;
	}

	/**
	 * A null Bingo, as when the response has no hotOrNot object, counts as not matched; otherwise
	 * the result is its voted flag.
	 */
	public boolean isBingoMatched() {
		return bingoMatched == null ? false : bingoMatched.voted;
	}

	public int isFavorite() {
		return favorite;
	}

	public boolean isMainPhotoProvided() {
		return mainPhotoProvided;
	}

	/**
	 * Compares case-insensitively with "m"; a null or any other sex gives false.
	 */
	public boolean isMale()
	{
		return "m".equalsIgnoreCase(this.sex);
	}

	public boolean isOnline() {
		return online;
	}



	public void setAge(int age) {
		this.age = age;
	}

	public void setBodyType(String bodyType) {
		this.bodyType = bodyType;
	}

	public void setCharacter(List<MaybeCommonValue> character) {
		this.character = character;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCommonCounter(int common_counter) {
		this.commonCounter = common_counter;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Stores the text as given; getDescription unescapes it on read, so entities in text passed
	 * here are decoded as well.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public void setDrinking(ShortLongValue drinking) {
		this.drinking = drinking;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setErrors(Error errors) {
		this.errors = errors;
	}

	public void setEyeColor(String eyeColor) {
		this.eyeColor = eyeColor;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	public void setFreetime(List<MaybeCommonValue> freetime) {
		this.freetime = freetime;
	}

	public void setHairColor(String hairColor) {
		this.hairColor = hairColor;
	}

	public void setHasChildren(String hasChildren) {
		this.hasChildren = hasChildren;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setInterest(List<MaybeCommonValue> interest) {
		this.interest = interest;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setLanguages(List<String> languages) {
		this.languages = languages;
	}

	public void setLastLogin(DateTime lastLogin) {
		this.lastLogin = lastLogin;
	}

	public void setLocation(ProfileLocation location) {
		this.location = location;
	}

	public void setLookingFor(List<MaybeCommonValue> lookingFor) {
		this.lookingFor = lookingFor;
	}

	public void setMovie(List<MaybeCommonValue> movie) {
		this.movie = movie;
	}

	public void setMusic(List<MaybeCommonValue> music) {
		this.music = music;
	}

	public void setMyIsPremium(boolean myIsPremium) {
		this.myIsPremium = myIsPremium;
	}

	public void setMyLocation(ProfileLocation myLocation) {
		this.myLocation = myLocation;
	}

	public void setMyUsername(String myUsername) {
		this.myUsername = myUsername;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void setPartnerDescription(String partnerDescription) {
		this.partnerDescription = partnerDescription;
	}

	public void setPhotoCounter(int photoCounter) {
		this.photoCounter = photoCounter;
	}

	public void setPhotoPath(ArrayList<String> photoPath) {
		this.photoPath = photoPath;
	}

	public void setProfileQuality(int profileQuality) {
		this.profileQuality = profileQuality;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public void setRequestUsername(String requestUsername) { this.requestUsername = requestUsername; }

	public void setSmoking(ShortLongValue smoking) {
		this.smoking = smoking;
	}

	public void setSport(List<MaybeCommonValue> sport) {
		this.sport = sport;
	}

	public void setTags(List<MaybeCommonValue> tags) {
		this.tags = tags;
	}

	public void setToUsername(String toUsername) {
		this.toUsername = toUsername;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setWantsChildren(String wantsChildren) {
		this.wantsChildren = wantsChildren;
	}

	public void setWantsMarriage(String wantsMarriage) {
		this.wantsMarriage = wantsMarriage;
	}

	public void setZodiac(String zodiac) {
		this.zodiac = zodiac;
	}



	/**
	 * A typed HashMap with Integer keys and String values, so Gson can fill it from a JSON object
	 * whose keys parse as integers. Inside this class the name Error refers to this type, not
	 * java.lang.Error.
	 */
	public static class Error extends HashMap<Integer, String> {}



	/**
	 * Value of the hotOrNot key; the constants are the type strings to compare against getType,
	 * and isBingoMatched reads voted.
	 */
	public static class Bingo implements Serializable
	{
		public static final String TYPE_HOT = "hot";
		public static final String TYPE_MATCH = "match";


		//hot, match
		@SerializedName("type")
		public String type;
		@SerializedName("voted")
		public boolean voted;

		public String getType() {
			return type;
		}

		public boolean isVoted() {
			return voted;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setVoted(boolean voted) {
			this.voted = voted;
		}
	}



	/**
	 * A name with a common flag; it has only getters, so its values come from Gson or from the
	 * constructor.
	 */
	public static class MaybeCommonValue implements Serializable
	{
		@SerializedName("common")
		private boolean common;
		@SerializedName("name")
		private String name;


		public MaybeCommonValue(boolean common, String name){
			this.common = common;
			this.name = name;
		}


		public String getName() {
			return name;
		}

		public boolean isCommon() {
			return common;
		}
	}



	/**
	 * Holds the "short" and "long" JSON forms of one value; like MaybeCommonValue, it cannot be
	 * changed after construction or parsing.
	 */
	public static class ShortLongValue implements Serializable
	{
		@SerializedName("short")
		private String valueShort;
		@SerializedName("long")
		private String valueLong;


		public ShortLongValue(String valueShort, String valueLong){
			this.valueShort = valueShort;
			this.valueLong = valueLong;
		}


		public String getValueLong() {
			return valueLong;
		}

		public String getValueShort() {
			return valueShort;
		}
	}
}
