package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

public class ConnectAccountWithFacebookRequestParams extends BaseRequestParams {

    @b("accessToken")
    private String facebookToken;

    /**
     * Holds two tokens: the app access token in the base class and the Facebook token here.
     */
    public ConnectAccountWithFacebookRequestParams(String accessToken, String facebookToken) {
        super(accessToken, "andro");
        this.facebookToken = facebookToken;
    }
}
