/*
 * Holds the email and hash from a password-reset response; with no setters, only Gson's field
 * reflection fills them.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordData extends AbstractResponseData {

    @SerializedName("email")
    private String email;

    @SerializedName("hash")
    private String hash;

    public String getEmail() {
        return email;
    }

    public String getHash() {
        return hash;
    }

}
