/*
 * Gson model for a settings response that maps the JSON keys filters, showMeInSearch and
 * showMeOnline onto three fields. Any other fields come from AbstractResponseData, and the filters
 * go one level deeper into SettingsFilters.
 */
package pl.privozo.sympatia.api.model.response;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;
import pl.privozo.sympatia.api.model.response.data.BooleanSetting;
import pl.privozo.sympatia.api.model.response.data.SettingsFilters;

public class GetSettingsNewData extends AbstractResponseData {

    /**
     * None of these fields has an initializer, so Gson leaves a field null when its key is missing
     * from the JSON.
     */
    @SerializedName("filters")
    private SettingsFilters filters;

    @SerializedName("showMeInSearch")
    private BooleanSetting showMeInSearch;

    @SerializedName("showMeOnline")
    private BooleanSetting showMeOnline;

    public SettingsFilters getFilters() {
        return filters;
    }

    public BooleanSetting getShowMeInSearch() {
        return showMeInSearch;
    }

    public BooleanSetting getShowMeOnline() {
        return showMeOnline;
    }

    public void setFilters(SettingsFilters filters) {
        this.filters = filters;
    }

    public void setShowMeInSearch(BooleanSetting showMeInSearch) {
        this.showMeInSearch = showMeInSearch;
    }

    public void setShowMeOnline(BooleanSetting showMeOnline) {
        this.showMeOnline = showMeOnline;
    }
}
