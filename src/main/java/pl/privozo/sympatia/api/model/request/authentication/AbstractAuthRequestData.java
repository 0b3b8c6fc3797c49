package pl.privozo.sympatia.api.model.request.authentication;

import n1.o.e.x.b;

/**
 * Shared client credentials and grant type; subclasses add whatever fields their own grant needs.
 */
public abstract class AbstractAuthRequestData {

    @b("client_id")
    public String clientId;
    @b("secret_id")
    public String secretId;
    @b("grant_type")
    public String grantType;


    public AbstractAuthRequestData(String clientId, String secretId, String grantType) {
        this.clientId = clientId;
        this.secretId = secretId;
        this.grantType = grantType;
    }
}
