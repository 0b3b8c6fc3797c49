/*
 * Carries the requested username, serialized as "username", plus the access token and service
 * passed up to the base class.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class ChangeUsernameParams extends BaseRequestParams {

    @SerializedName("username")
    private String username;

    public ChangeUsernameParams(String accessToken, String service, String username) {
        super(accessToken, service);
        this.username = username;
    }
}
