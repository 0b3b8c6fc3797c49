/*
 * Collects every value of a registration form as a mutable bean: each field has a plain getter and
 * setter with no checks, and there is no constructor, so the strings and the list start null and
 * the two booleans start false. It extends AbstractRequestParams, so no session is involved.
 * Unlike the other params classes, no field carries a SerializedName annotation.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.List;

public class RegisterParams extends AbstractRequestParams {

	/**
	 * Several values come in pairs with a matching FieldName field, e.g. email and emailFieldName,
	 * and likewise username, password, country and the three birth date parts; each half of a pair
	 * is set separately, so a value and its field name can get out of step.
	 */
	private String bodyType;
	private String bornDay;
	/**
	 * The birth date is split into three strings, bornDay, bornMonth and bornYear, with no parsing
	 * or range checks, so "31", "02" and "1990" are all stored as given.
	 */
	private String bornDayFieldName;
	private String bornMonth;
	private String bornMonthFieldName;
	private String bornYear;
	private String bornYearFieldName;
	private String city;
	private String country;
	private String countryFieldName;
	private String education;
	private String email;
	private String emailFieldName;
	private String geoIdFlag;
	private String height;
	private String ip;
	/**
	 * lookingFor is the only list; the setter stores the caller's reference and the getter returns
	 * that same list, so changes through either side reach this object.
	 */
	private List<String> lookingFor;
	/**
	 * mailTerm and processTerm stay false until their setters are called.
	 */
	private boolean mailTerm;
	private String password;
	private String passwordFieldName;
	private boolean processTerm;
	private String region;
	private String relationshipStatus;
	private String sex;
	/**
	 * timestamp and ip are plain strings that nothing here fills in, so a caller must set them.
	 */
	private String timestamp;
	private String username;
	private String usernameFieldName;

	public String getBodyType() {
		return bodyType;
	}

	public String getBornDay() {
		return bornDay;
	}

	public String getBornDayFieldName() {
		return bornDayFieldName;
	}

	public String getBornMonth() {
		return bornMonth;
	}

	public String getBornMonthFieldName() {
		return bornMonthFieldName;
	}

	public String getBornYear() {
		return bornYear;
	}

	public String getBornYearFieldName() {
		return bornYearFieldName;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryFieldName() {
		return countryFieldName;
	}

	public String getEducation() {
		return education;
	}

	public String getEmail() {
		return email;
	}

	public String getEmailFieldName() {
		return emailFieldName;
	}

	public String getGeoIdFlag() {
		return geoIdFlag;
	}

	public String getHeight() {
		return height;
	}

	public String getIp() {
		return ip;
	}

	public List<String> getLookingFor() {
		return lookingFor;
	}

	public String getPassword() {
		return password;
	}

	public String getPasswordFieldName() {
		return passwordFieldName;
	}

	public String getRegion() {
		return region;
	}

	public String getRelationshipStatus() {
		return relationshipStatus;
	}

	public String getSex() {
		return sex;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getUsername() {
		return username;
	}

	public String getUsernameFieldName() {
		return usernameFieldName;
	}

	public boolean isMailTerm() {
		return mailTerm;
	}

	public boolean isProcessTerm() {
		return processTerm;
	}

	public void setBodyType(String bodyType) {
		this.bodyType = bodyType;
	}

	public void setBornDay(String bornDay) {
		this.bornDay = bornDay;
	}

	public void setBornDayFieldName(String bornDayFieldName) {
		this.bornDayFieldName = bornDayFieldName;
	}

	public void setBornMonth(String bornMonth) {
		this.bornMonth = bornMonth;
	}

	public void setBornMonthFieldName(String bornMonthFieldName) {
		this.bornMonthFieldName = bornMonthFieldName;
	}

	public void setBornYear(String bornYear) {
		this.bornYear = bornYear;
	}

	public void setBornYearFieldName(String bornYearFieldName) {
		this.bornYearFieldName = bornYearFieldName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryFieldName(String countryFieldName) {
		this.countryFieldName = countryFieldName;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailFieldName(String emailFieldName) {
		this.emailFieldName = emailFieldName;
	}

	public void setGeoIdFlag(String geoIdFlag) {
		this.geoIdFlag = geoIdFlag;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLookingFor(List<String> lookingFor) {
		this.lookingFor = lookingFor;
	}

	public void setMailTerm(boolean mailTerm) {
		this.mailTerm = mailTerm;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPasswordFieldName(String passwordFieldName) {
		this.passwordFieldName = passwordFieldName;
	}

	public void setProcessTerm(boolean processTerm) {
		this.processTerm = processTerm;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUsernameFieldName(String usernameFieldName) {
		this.usernameFieldName = usernameFieldName;
	}

}
