/*
 * Gson model for the search filters: an age range as two int settings, an allowed sex as a string
 * setting and a photo-only flag as a boolean setting. Each field maps one JSON key, and the
 * accessors only read or replace the references.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class SettingsFilters {

    /**
     * With no initializers, a key missing from the JSON leaves its field null.
     */
    @SerializedName("allowAgeFrom")
    private IntSetting allowAgeFrom;

    @SerializedName("allowAgeTo")
    private IntSetting allowAgeTo;

    @SerializedName("allowSex")
    private StringSetting allowSex;

    @SerializedName("onlyWithPhoto")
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
