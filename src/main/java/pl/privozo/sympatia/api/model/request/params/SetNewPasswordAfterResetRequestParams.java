/*
 * Carries a new password, its repetition and a hash. The class extends AbstractRequestParams, so
 * it carries no access token.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SetNewPasswordAfterResetRequestParams extends AbstractRequestParams {

    @SerializedName("password")
    private String password;

    @SerializedName("repeatPassword")
    private String repeatPassword;

    @SerializedName("hash")
    private String hash;

    /**
     * The hash comes first in the argument list but is assigned last. The two passwords are sent
     * as given.
     */
    public SetNewPasswordAfterResetRequestParams(String hash, String password, String repeatedPassword) {
        this.password = password;
        this.repeatPassword = repeatedPassword;
        this.hash = hash;
    }
}
