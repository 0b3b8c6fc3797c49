package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * Adds the account id and name to the inherited connected flag.
 */
public class FacebookConnectionResponseData extends BaseFacebookConnectionResponseData {
    @SerializedName("id")
    private String facebookUserId;

    @SerializedName("name")
    private String facebookUserName;

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public String getFacebookUserName() {
        return facebookUserName;
    }
}
