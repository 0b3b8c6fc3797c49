/*
 * Gson model carrying only the connected flag, which stays false when the key is absent.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class BaseFacebookConnectionResponseData extends AbstractResponseData {
    @SerializedName("connected")
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
