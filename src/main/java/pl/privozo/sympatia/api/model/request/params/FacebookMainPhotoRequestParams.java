package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

public class FacebookMainPhotoRequestParams extends BaseRequestParams {

    @b("accessToken")
    private String facebookAccessToken;

    @b("url")
    public String url;

    /**
     * Defaults to false; only the four-argument constructor changes it.
     */
    @b("returnPhoto")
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
