/*
 * Carries a key, sent by Gson as "hash", together with the access token and service handed to the
 * base class.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class ActivateEmailParams extends BaseRequestParams {

    @SerializedName("hash")
    private String key;

    public ActivateEmailParams(String accessToken, String service, String key) {
        super(accessToken, service);
        this.key = key;
    }
}
