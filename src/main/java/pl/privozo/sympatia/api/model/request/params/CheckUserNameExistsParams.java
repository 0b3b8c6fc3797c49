/*
 * Carries only a username under the username key, with no access token or service, because it
 * extends the abstract root.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class CheckUserNameExistsParams extends AbstractRequestParams {

    @SerializedName("username")
    public String username;

    public CheckUserNameExistsParams(String username) {
        this.username = username;
    }
}
