/*
 * Gson model for one server setting: whether it is available and the errors reported for it.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Setting {
    @SerializedName("available")
    private boolean available;

    /**
     * Starts as an empty list, so a response with no errors key leaves it empty rather than null.
     */
    @SerializedName("errors")
    private List<SettingsError> errors = new ArrayList<>();

    public List<SettingsError> getErrors() {
        return errors;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setErrors(List<SettingsError> errors) {
        this.errors = errors;
    }
}
