/*
 * Sets a main photo from a URL, sending a second token under the camelCase accessToken key next to
 * the base access_token. Service is fixed to andro.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class FacebookMainPhotoRequestParams extends BaseRequestParams {

    @SerializedName("accessToken")
    private String facebookAccessToken;

    @SerializedName("url")
    public String url;

    /**
     * Defaults to false, so the three-argument constructor always sends returnPhoto false.
     */
    @SerializedName("returnPhoto")
    public boolean returnPhoto = false;

    public FacebookMainPhotoRequestParams(String accessToken, String facebookAccessToken, String url) {
        super(accessToken, "andro");
        this.url = url;
        this.facebookAccessToken = facebookAccessToken;
    }

    public FacebookMainPhotoRequestParams(String accessToken, String facebookAccessToken, String url, boolean returnPhoto) {
        super(accessToken, "andro");
        this.facebookAccessToken = facebookAccessToken;
        this.url = url;
        this.returnPhoto = returnPhoto;
    }
}
