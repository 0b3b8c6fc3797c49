/*
 * Gson model of a version check reply, holding two update flags and a long diffTime, each read
 * from the JSON key of the same name.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class ApplicationVersionStatus {
    /**
     * The JSON key forceUpdate is read into the field hardUpdate, so the key and the Java name
     * differ.
     */
    @SerializedName("forceUpdate")
    public boolean hardUpdate;
    @SerializedName("softUpdate")
    public boolean softUpdate;
    @SerializedName("diffTime")
    public long diffTime;

    public long getDiffTime() {
        return diffTime;
    }

    public boolean isHardUpdate() {
        return hardUpdate;
    }

    public boolean isSoftUpdate() {
        return softUpdate;
    }
}
