/*
 * Carries a new email and a password under the keys "email" and "password", along with the access
 * token and service handed to the base class.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

/**
 * The password arrives already encrypted by the request factory.
 */
public class ChangeEmailParams extends BaseRequestParams {

    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;

    public ChangeEmailParams(String accessToken, String service, String email, String password) {
        super(accessToken, service);
        this.email = email;
        this.password = password;
    }
}
