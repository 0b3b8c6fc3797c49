/*
 * Sends only an email under the email key; because it skips the base parameters, no access token
 * or service goes with it.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class CheckEmailExistsParams extends AbstractRequestParams {

    @SerializedName("email")
    public String email;

    public CheckEmailExistsParams(String email) {
        this.email = email;
    }
}
