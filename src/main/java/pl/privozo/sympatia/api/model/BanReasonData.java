/*
 * Holds a ban reason text and its numeric id, which Gson fills from the "banReason" and "reasonID"
 * JSON keys.
 */
package pl.privozo.sympatia.api.model;

import com.google.gson.annotations.SerializedName;

public class BanReasonData {
    @SerializedName("banReason")
    public String reason;
    @SerializedName("reasonID")
    public int reasonId;

    public String getReason() {
        return this.reason;
    }

    public int getReasonId() {
        return this.reasonId;
    }
}
