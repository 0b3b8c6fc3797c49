/*
 * Holds a user's privacy and contact settings: an allowed age range, an allowed sex, a deny list
 * and a set of on/off flags. Setters for the editable values return this so they can be chained.
 * The three canChange flags have getters only, so they are set from outside only through
 * deserialization.
 */
package pl.privozo.sympatia.api.model.response.data;

import androidx.annotation.NonNull;

import java.util.List;

public class GetSettingsData extends AbstractResponseData {

    private boolean agreeToGetWink;
    /**
     * The lower and upper age bounds are stored as given; nothing here checks that the lower one
     * is not above the upper one.
     */
    private int allowAgeFrom;
    private int allowAgeTo;
    private String allowSex;
    private List<String> denySearchFor;
    private boolean letAllWriteToMe;
    private boolean letNoPictureViewMyProfile;
    private boolean showGeoLocation;
    private boolean showMeInSearch;
    private boolean showMeOnline;
    private boolean canChangeProfileFilter;
    private boolean canChangeLetAllWriteToMe;
    private boolean canChangeNoPictureView;

    public int getAllowAgeFrom() {
        return allowAgeFrom;
    }

    public int getAllowAgeTo() {
        return allowAgeTo;
    }

    @NonNull
    public String getAllowSex() {
        return allowSex;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller alter this object.
     */
    public List<String> getDenySearchFor() {
        return denySearchFor;
    }

    public boolean isAgreeToGetWink() {
        return agreeToGetWink;
    }

    /**
     * Has no matching setter; the value comes only from deserialization.
     */
    public boolean isCanChangeLetAllWriteToMe() {
        return canChangeLetAllWriteToMe;
    }

    public boolean isCanChangeNoPictureView() {
        return canChangeNoPictureView;
    }

    public boolean isCanChangeProfileFilter() {
        return canChangeProfileFilter;
    }

    public boolean isLetAllWriteToMe() {
        return letAllWriteToMe;
    }

    public boolean isLetNoPictureViewMyProfile() {
        return letNoPictureViewMyProfile;
    }

    public boolean isShowGeoLocation() {
        return showGeoLocation;
    }

    public boolean isShowMeInSearch() {
        return showMeInSearch;
    }

    public boolean isShowMeOnline() {
        return showMeOnline;
    }

    /**
     * Chaining example: new GetSettingsData().setAllowAgeFrom(18).setAllowAgeTo(30) returns the
     * same object with both bounds set.
     */
    public GetSettingsData setAgreeToGetWink(boolean agreeToGetWink) {
        this.agreeToGetWink = agreeToGetWink;
        return this;
    }

    public GetSettingsData setAllowAgeFrom(int allowAgeFrom) {
        this.allowAgeFrom = allowAgeFrom;
        return this;
    }

    public GetSettingsData setAllowAgeTo(int allowAgeTo) {
        this.allowAgeTo = allowAgeTo;
        return this;
    }

    public GetSettingsData setAllowSex(@NonNull String allowSex) {
        this.allowSex = allowSex;
        return this;
    }

    public GetSettingsData setDenySearchFor(List<String> denySearchFor) {
        this.denySearchFor = denySearchFor;
        return this;
    }

    public GetSettingsData setLetAllWriteToMe(boolean letAllWriteToMe) {
        this.letAllWriteToMe = letAllWriteToMe;
        return this;
    }

    public GetSettingsData setLetNoPictureViewMyProfile(boolean letNoPictureViewMyProfile) {
        this.letNoPictureViewMyProfile = letNoPictureViewMyProfile;
        return this;
    }

    public GetSettingsData setShowGeoLocation(boolean showGeoLocation) {
        this.showGeoLocation = showGeoLocation;
        return this;
    }

    public GetSettingsData setShowMeInSearch(boolean showMeInSearch) {
        this.showMeInSearch = showMeInSearch;
        return this;
    }

    public GetSettingsData setShowMeOnline(boolean showMeOnline) {
        this.showMeOnline = showMeOnline;
        return this;
    }
}
