/*
 * Gson model of a reset key check reply, carrying username and email from the JSON. Either value
 * is null when its key is absent.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class CheckResetKeyData extends AbstractResponseData {
    @SerializedName("username")
    private String username;

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }
}
