/*
 * Sends a password together with a reason string and the session; both values pass through
 * unchanged under "password" and "reason".
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class PasswordRequestParams extends BaseRequestParams {

    @SerializedName("password")
    private String password;

    @SerializedName("reason")
    private String reason;

    public PasswordRequestParams(String sessionId, String password, String reason) {
        super(sessionId, "andro");
        this.password = password;
        this.reason = reason;
    }
}
