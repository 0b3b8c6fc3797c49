/*
 * Registers a push token with the session, together with an environment string; both are stored as
 * given under "token" and "environment".
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class PushTokenRequestParams extends BaseRequestParams {

    @SerializedName("environment")
    private String environment;

    @SerializedName("token")
    private String token;

    public PushTokenRequestParams(String sessionId, String token, String environment) {
        super(sessionId, "andro");
        this.token = token;
        this.environment = environment;
    }
}
