/*
 * Base holder for the client id, client secret and grant type that every subclass inherits; Gson
 * writes them under the snake_case keys given in each annotation.
 */
package pl.privozo.sympatia.api.model.request.authentication;

import com.google.gson.annotations.SerializedName;

public abstract class AbstractAuthRequestData {

    @SerializedName("client_id")
    public String clientId;
    @SerializedName("secret_id")
    public String secretId;
    @SerializedName("grant_type")
    public String grantType;


    public AbstractAuthRequestData(String clientId, String secretId, String grantType) {
        this.clientId = clientId;
        this.secretId = secretId;
        this.grantType = grantType;
    }
}
