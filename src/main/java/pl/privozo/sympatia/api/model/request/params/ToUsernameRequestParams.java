/*
 * Carries the recipient's username under the key "toUsername", with the language "andro".
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class ToUsernameRequestParams extends BaseRequestParams {

    @SerializedName("toUsername")
    public final String toUsername;

    public ToUsernameRequestParams(String accessToken, String username) {
        super(accessToken, "andro");
        this.toUsername = username;
    }
}
