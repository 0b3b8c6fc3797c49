package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Facebook login. It extends AbstractRequestParams and takes no session id, because the user is
 * not logged in yet.
 */
public class LoginByFacebookRequestParams extends AbstractRequestParams {

    @b("accessToken")
    private String accessToken;

    public LoginByFacebookRequestParams(String accessToken) {
        this.accessToken = accessToken;
    }
}
