/*
 * Carries an activation key. Gson sends it under the key "access_token".
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SendActivationMailParams extends AbstractRequestParams {

    @SerializedName("access_token")
    public String activationKey;

    public SendActivationMailParams(String activationKey) {
        this.activationKey = activationKey;
    }
}
