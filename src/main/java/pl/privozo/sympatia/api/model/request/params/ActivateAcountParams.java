package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

/**
 * The activation key from the confirmation link; no token, since the account is not active yet.
 */
public class ActivateAcountParams extends AbstractRequestParams {

    @SerializedName("hash")
    private String key;

    public ActivateAcountParams(String key) {
        this.key = key;
    }
}
