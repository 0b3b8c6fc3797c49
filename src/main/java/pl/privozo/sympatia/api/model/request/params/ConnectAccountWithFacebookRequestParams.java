/*
 * Links an account by sending a second token. The facebookToken goes under the camelCase key
 * accessToken, separate from the base access_token key that holds the app token.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class ConnectAccountWithFacebookRequestParams extends BaseRequestParams {

    @SerializedName("accessToken")
    private String facebookToken;

    public ConnectAccountWithFacebookRequestParams(String accessToken, String facebookToken) {
        super(accessToken, "andro");
        this.facebookToken = facebookToken;
    }
}
