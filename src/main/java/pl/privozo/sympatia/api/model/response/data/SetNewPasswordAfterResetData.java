/*
 * Holds what a set-new-password call returns: an access token and a passwordChanged flag.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class SetNewPasswordAfterResetData extends AbstractResponseData {

    @SerializedName("access_token")
    private String access_token;

    /**
     * Boxed Boolean, so it is null rather than false when the key is absent.
     */
    @SerializedName("passwordChanged")
    private Boolean passwordChanged;

    public String getAccesToken() {
        return access_token;
    }

    public Boolean getEmail() {
        return passwordChanged;
    }

}
