/*
 * Holds only a Facebook access token for login; it extends AbstractRequestParams, so no session id
 * is passed.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class LoginByFacebookRequestParams extends AbstractRequestParams {

    @SerializedName("accessToken")
    private String accessToken;

    public LoginByFacebookRequestParams(String accessToken) {
        this.accessToken = accessToken;
    }
}
