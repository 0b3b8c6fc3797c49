/*
 * Holds a user's saved search filter as Gson parses it from JSON, along with formParams, the
 * server's catalogue of options for the filter form. Selected list values such as bodyType or
 * zodiac are keys into the matching formParams maps. The Keys, Values and Map getters expose those
 * maps to the form, and the SelectedIndices getters turn selections into positions in the keys
 * lists. toUserFilter copies the selections, flags, ranges and location into a new UserFilter,
 * hands it the option maps and looks up the region's display name in formParams.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.text.TextUtils;

import app.filter.region.RegionFilterPredicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;
import com.annimon.stream.operator.ObjFilter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.response.RegionResponseData;

public class GetUserFilterResponseData extends AbstractResponseData
{
	/**
	 * A Gson-mapped id and name pair; because it is a non-static inner class, each instance is
	 * tied to an enclosing GetUserFilterResponseData.
	 */
	public class Country
	{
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


	@SerializedName("ageFrom")
	private int ageFrom;
	@SerializedName("ageTo")
	private int ageTo;
	/**
	 * Holds the selected body type keys; each other List<String> selection below works the same
	 * way against its own formParams map.
	 */
	@SerializedName("bodyType")
	private List<String> bodyType;
	/**
	 * Raw flag that getHasChildren maps to a three-state Boolean.
	 */
	@SerializedName("childrenHave")
	private String childrenHave;
	@SerializedName("city")
	private String city;
	@SerializedName("country")
	private String country;
	@SerializedName("countryName")
	private String countryName;
	@SerializedName("education")
	private List<String> education;
	/**
	 * Option catalogue for the form: key-to-label maps for each multi-choice field, allowed
	 * numbers for the age and height pickers, and the countries and regions. Every getter that
	 * reads it, and toUserFilter, needs it to be non-null.
	 */
	@SerializedName("formParams")
	private FormDataUserFilter formParams;
	/**
	 * geoId, geoName and geolocationRange are public, so outside code can write them directly;
	 * geoId and geoName also have setters below.
	 */
	@SerializedName("geoId")
	public int geoId;
	@SerializedName("geoName")
	public String geoName;
	@SerializedName("geolocationRange")
	public int geolocationRange;
	@SerializedName("heightFrom")
	private int heightFrom;
	@SerializedName("heightTo")
	private int heightTo;
	@SerializedName("id")
	private String id;
	@SerializedName("lastLoginSearch")
	private DateTime lastLoginSearch;
	@SerializedName("limit")
	private int limit;
	@SerializedName("lookingFor")
	private List<String> lookingFor;
	@SerializedName("newUsers")
	private boolean newUsers;
	@SerializedName("offset")
	private int offset;
	@SerializedName("online")
	private boolean online;
	@SerializedName("page")
	private int page;
	@SerializedName("region")
	private String region;
	@SerializedName("relationshipStatus")
	private List<String> relationshipStatus;
	@SerializedName("religion")
	private List<String> religion;
	@SerializedName("sex")
	private String sex;
	@SerializedName("userid")
	private String userId;
	@SerializedName("withMainPhoto")
	private boolean withMainPhoto;
	@SerializedName("zodiac")
	private List<String> zodiac;


	/**
	 * Maps each selected value to its position in array with indexOf, keeping the order of the
	 * selection. A value that is not found yields -1, and a value that appears twice in array
	 * resolves to its first position. Example: list ["b","x"] against array ["a","b","c"] gives
	 * [1, -1]. list must be non-null, since its size is read first.
	 */
	private List<Integer> getIndices(List<?> list, List<?> array)
	{
		ArrayList<Integer> listSelectedIndices = new ArrayList<Integer>(list.size());
		for (Object valueSelected : list)
		{
			listSelectedIndices.add(array.indexOf(valueSelected));
		}
		return listSelectedIndices;
	}


	public List<Integer> geoRange()
	{
		return new ArrayList<Integer>(this.formParams.geolocationRange);
	}

	public int getAgeFrom()
	{
		return ageFrom;
	}

	public List<Integer> getAgeFromValues()
	{
		return this.formParams.ageFrom;
	}

	public int getAgeTo()
	{
		return ageTo;
	}

	public List<Integer> getAgeToValues()
	{
		return this.formParams.ageTo;
	}

	/**
	 * The keys list and the values list are built from views of the same map, so position i in one
	 * matches position i in the other, and the SelectedIndices result can index either. Each call
	 * builds a fresh list.
	 */
	public List<String> getBodyTypeKeysArray()
	{
		return new ArrayList<>(this.formParams.bodyType.keySet());
	}

	/**
	 * Returns the formParams map itself rather than a copy, so changes made through it alter
	 * formParams.
	 */
	public Map<String, String> getBodyTypeMap()
	{
		return this.formParams.bodyType;
	}

	public List<String> getBodyTypeSelected()
	{
		return bodyType;
	}

	public List<Integer> getBodyTypeSelectedIndices()
	{
		return getIndices(this.bodyType, this.getBodyTypeKeysArray());
	}

	public List<String> getBodyTypeValuesArray()
	{
		return new ArrayList<>(this.formParams.bodyType.values());
	}

	@Deprecated
	public List<String> getChildrenHaveKeysArray()
	{
		return new ArrayList<>(this.formParams.childrenHave.keySet());
	}

	@Deprecated
	public List<String> getChildrenHaveValuesArray()
	{
		return new ArrayList<>(this.formParams.childrenHave.values());
	}

	public String getCity()
	{
		return city;
	}

	public List<FormDataUserFilter.Country> getCountries()
	{
		return this.formParams.countries;
	}

	public String getCountry()
	{
		return country;
	}

	public String getCountryName()
	{
		return countryName;
	}

	public List<String> getEducationKeysArray()
	{
		return new ArrayList<>(this.formParams.education.keySet());
	}

	public List<String> getEducationSelected()
	{
		return education;
	}

	public List<Integer> getEducationSelectedIndices()
	{
		return getIndices(this.education, this.getEducationKeysArray());
	}

	public List<String> getEducationValuesArray()
	{
		return new ArrayList<>(this.formParams.education.values());
	}

	public Map<String, String> getEducationsMap()
	{
		return this.formParams.education;
	}

	public int getGeoId()
	{
		return geoId;
	}

	public String getGeoName()
	{
		return geoName;
	}

	public int getGeolocationRange()
	{
		return geolocationRange;
	}

	/**
	 * Case-insensitive and three-state: "T" gives TRUE, "N" gives FALSE, and null or any other
	 * value gives null, which toUserFilter passes on unchanged.
	 */
	public Boolean getHasChildren()
	{
		if ("T".equalsIgnoreCase(this.childrenHave))
		{
			return Boolean.TRUE;
		}
		else if ("N".equalsIgnoreCase(this.childrenHave))
		{
			return Boolean.FALSE;
		}

		return null;
	}

	public int getHeightFrom()
	{
		return heightFrom;
	}

	public List<Integer> getHeightFromValues()
	{
		return this.formParams.heightFrom;
	}

	public int getHeightTo()
	{
		return heightTo;
	}

	public List<Integer> getHeightToValues()
	{
		return this.formParams.heightTo;
	}

	public int getLimit()
	{
		return limit;
	}

	public List<String> getLookingForKeysArray()
	{
		return new ArrayList<>(this.formParams.lookingFor.keySet());
	}

	public Map<String, String> getLookingForMap()
	{
		return this.formParams.lookingFor;
	}

	public List<String> getLookingForSelected()
	{
		return lookingFor;
	}

	public List<Integer> getLookingForSelectedIndices()
	{
		return getIndices(this.lookingFor, this.getLookingForKeysArray());
	}

	public List<String> getLookingForValuesArray()
	{
		return new ArrayList<>(this.formParams.lookingFor.values());
	}

	public int getOffset()
	{
		return offset;
	}

	public int getPage()
	{
		return page;
	}

	public String getRegion()
	{
		return region;
	}

	public List<String> getRelationshipStatusKeysArray()
	{
		return new ArrayList<>(this.formParams.relationshipStatus.keySet());
	}

	public Map<String, String> getRelationshipStatusMap()
	{
		return this.formParams.relationshipStatus;
	}

	public List<String> getRelationshipStatusSelected()
	{
		return relationshipStatus;
	}

	public List<Integer> getRelationshipStatusSelectedIndex()
	{
		return getIndices(this.relationshipStatus, this.getRelationshipStatusKeysArray());
	}

	public List<String> getRelationshipStatusValuesArray()
	{
		return new ArrayList<>(this.formParams.relationshipStatus.values());
	}

	public List<String> getReligionKeysArray()
	{
		return new ArrayList<>(this.formParams.religion.keySet());
	}

	public Map<String, String> getReligionMap()
	{
		return this.formParams.religion;
	}

	public List<String> getReligionSelected()
	{
		return religion;
	}

	public List<Integer> getReligionSelectedIndices()
	{
		return getIndices(this.religion, this.getReligionKeysArray());
	}

	public List<String> getReligionValuesArray()
	{
		return new ArrayList<>(this.formParams.religion.values());
	}

	public List<String> getZodiacKeysArray()
	{
		return new ArrayList<>(this.formParams.zodiac.keySet());
	}

	public Map<String, String> getZodiacMap()
	{
		return this.formParams.zodiac;
	}

	public List<String> getZodiacSelected()
	{
		return zodiac;
	}

	public List<Integer> getZodiacSelectedIndices()
	{
		return getIndices(this.zodiac, this.getZodiacKeysArray());
	}

	public List<String> getZodiacValuesArray()
	{
		return new ArrayList<>(this.formParams.zodiac.values());
	}

	/**
	 * A null sex, or any value other than "m" or "M", counts as not male-only.
	 */
	public boolean isMaleOnly()
	{
		return "m".equalsIgnoreCase(this.sex);
	}

	public boolean isNewUsers()
	{
		return newUsers;
	}

	public boolean isOnline()
	{
		return online;
	}

	public boolean isWithMainPhoto()
	{
		return withMainPhoto;
	}


	/**
	 * The only setter here that returns this, so calls can be chained; the others return nothing.
	 */
	public GetUserFilterResponseData setAgeFrom(int ageFrom) { this.ageFrom = ageFrom; return this; }
	public void setCity(String city) { this.city = city; }
	public void setGeoId(int geoId) { this.geoId = geoId; }
	public void setGeoName(String geoName) { this.geoName = geoName; }



	/**
	 * Builds a new UserFilter from this response; formParams must be non-null, because the option
	 * maps are read from it unconditionally.
	 */
	public UserFilter toUserFilter()
	{
		UserFilter data = new UserFilter();
		// The selected lists are copied into new ArrayLists, so later edits to the UserFilter's
		// lists leave this object's lists untouched; a null selection stays null rather than
		// becoming empty.
		data.setZodiac(zodiac == null ? null : new ArrayList<>(zodiac));
		data.setReligion(religion == null ? null : new ArrayList<>(religion));
		data.setLookingFor(lookingFor == null ? null : new ArrayList<>(lookingFor));
		data.setBodyType(bodyType == null ? null : new ArrayList<>(bodyType));
		data.setEducation(education == null ? null : new ArrayList<>(education));
		data.setRelationshipStatus(relationshipStatus == null ? null : new ArrayList<>(relationshipStatus));

		data.setMaleOnly(isMaleOnly());
		data.setWithMainPhoto(isWithMainPhoto());
		data.setOnlineOnly(isOnline());
		data.setNewUsersOnly(isNewUsers());
		data.setChildrenHave(getHasChildren());

		data.setAgeFrom(getAgeFrom());
		data.setAgeTo(getAgeTo());
		data.setHeightFrom(getHeightFrom());
		data.setHeightTo(getHeightTo());
		data.setGeolocationRange(getGeolocationRange());
		data.setRegion(getRegion());

		// A null or empty country falls back to "PL"; any non-empty value is passed on as is.
		if(!TextUtils.isEmpty(getCountry())){
			data.setCountry(getCountry());
		} else {
			data.setCountry("PL");
		}
		data.setCountryName(getCountryName());
		data.setCity(getCity());
		data.setGeoId(getGeoId());
		data.setGeoName(getGeoName());

		// The option maps are handed over by reference, not copied.
		data.setBodyTypeMap(formParams.bodyType);
		data.setLookingForMap(formParams.lookingFor);
		data.setReligionMap(formParams.religion);
		data.setZodiacMap(formParams.zodiac);
		data.setRelationshipMap(formParams.relationshipStatus);
		data.setEducationMap(formParams.education);


		// The lookup runs only when the filter has a region and the form lists at least one
		// region; otherwise regionName is set to null explicitly.
		if(data.getRegion() != null && !formParams.region.isEmpty()){
			// Take the name of the form's region that matches the filter's region
			Stream regionStream = Stream.of(formParams.region);
			RegionFilterPredicate predicate = new RegionFilterPredicate(data);
			Iterator iterator = new ObjFilter<>(regionStream.iterator(), predicate);
			// Every region that passes the predicate overwrites regionName, so with several
			// matches the last one wins; with no match, this branch never sets the name.
			while (iterator.hasNext()) {
				data.setRegionName(((RegionResponseData) iterator.next()).getRegionName());
			}
		} else {
			data.setRegionName(null);
		}

		return data;
	}
}
