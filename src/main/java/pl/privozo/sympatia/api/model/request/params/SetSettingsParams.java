package pl.privozo.sympatia.api.model.request.params;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SetSettingsParams extends BaseRequestParams {

    @Keep
    private Integer letNoPictureViewMyProfile; // bool

    @Keep
    private String allowSex;

    @Keep
    private Integer allowAgeFrom;

    @Keep
    private Integer allowAgeTo;

    @Keep
    private Integer showMeOnline;

    @Keep
    private Integer showGeoLocation;

    @Keep
    private Integer letAllWriteToMe;

    @Keep
    private Integer showMeInSearch;

    @Keep
    private Integer agreeToGetWink;

    /**
     * The list is stored as given by setDenySearchFor, with no copy.
     */
    @Keep
    private List<String> denySearchFor;

    /**
     * Unlike the other fields, this one always has a value, even when no setter is called.
     */
    @Keep
    private String ip = "127.0.0.1";

    /**
     * No token or language is set here.
     */
    public SetSettingsParams() {
    }

    /**
     * Each boolean setter stores 1 for true and 0 for false, and returns this for chaining.
     */
    public SetSettingsParams setAgreeToGetWink(boolean agreeToGetWink) {
        this.agreeToGetWink = agreeToGetWink ? 1 : 0;
        return this;
    }

    /**
     * The primitive argument means age bounds can be set but not cleared back to null through this
     * setter.
     */
    public SetSettingsParams setAllowAgeFrom(int ageFrom) {
        this.allowAgeFrom = ageFrom;
        return this;
    }

    public SetSettingsParams setAllowAgeTo(int ageTo) {
        this.allowAgeTo = ageTo;
        return this;
    }

    public SetSettingsParams setAllowSex(String sex) {
        this.allowSex = sex;
        return this;
    }

    public SetSettingsParams setDenySearchFor(List<String> syncDenySearchFor) {
        denySearchFor = syncDenySearchFor;
        return this;
    }

    public SetSettingsParams setLetAllWriteToMe(boolean letAllWriteToMe) {
        this.letAllWriteToMe = letAllWriteToMe ? 1 : 0;
        return this;
    }

    public SetSettingsParams setLetNoPictureViewMyProfile(boolean letNoPictureViewMyProfile) {
        this.letNoPictureViewMyProfile = letNoPictureViewMyProfile ? 1 : 0;
        return this;
    }

    public SetSettingsParams setShowGeoLocation(boolean showGeoLocation) {
        this.showGeoLocation = showGeoLocation ? 1 : 0;
        return this;
    }

    public SetSettingsParams setShowMeInSearch(boolean showMeInSearch) {
        this.showMeInSearch = showMeInSearch ? 1 : 0;
        return this;
    }

    /**
     * This takes a boxed Boolean, so passing null throws a NullPointerException when it is
     * unboxed.
     */
    public SetSettingsParams setShowMeOnline(Boolean visible) {
        showMeOnline = visible ? 1 : 0;

        return this;
    }

}
