package pl.privozo.sympatia.api.model.response.data;

import o6.b_2;

/**
 * Four filter settings, each null until it is set. Nothing here requires allowAgeFrom to be no
 * greater than allowAgeTo, so a pair that arrives out of order is kept as it is.
 */
public class SettingsFilters {

    @b_2("allowAgeFrom")
    private IntSetting allowAgeFrom;

    @b_2("allowAgeTo")
    private IntSetting allowAgeTo;

    @b_2("allowSex")
    private StringSetting allowSex;

    @b_2("onlyWithPhoto")
    private BooleanSetting onlyWithPhoto;

    public IntSetting getAllowAgeFrom() {
        return allowAgeFrom;
    }

    public IntSetting getAllowAgeTo() {
        return allowAgeTo;
    }

    public StringSetting getAllowSex() {
        return allowSex;
    }

    public BooleanSetting getOnlyWithPhoto() {
        return onlyWithPhoto;
    }

    public void setAllowAgeFrom(IntSetting allowAgeFrom) {
        this.allowAgeFrom = allowAgeFrom;
    }

    public void setAllowAgeTo(IntSetting allowAgeTo) {
        this.allowAgeTo = allowAgeTo;
    }

    public void setAllowSex(StringSetting allowSex) {
        this.allowSex = allowSex;
    }

    public void setOnlyWithPhoto(BooleanSetting onlyWithPhoto) {
        this.onlyWithPhoto = onlyWithPhoto;
    }
}
