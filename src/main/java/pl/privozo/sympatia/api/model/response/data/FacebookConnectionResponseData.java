package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Adds the account id and name to the inherited connected flag.
 */
public class FacebookConnectionResponseData extends BaseFacebookConnectionResponseData {
    @b("id")
    private String facebookUserId;

    @b("name")
    private String facebookUserName;

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public String getFacebookUserName() {
        return facebookUserName;
    }
}
