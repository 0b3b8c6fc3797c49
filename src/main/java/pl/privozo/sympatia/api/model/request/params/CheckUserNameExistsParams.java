package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Holds only the username, with no access token or service fields.
 */
public class CheckUserNameExistsParams extends AbstractRequestParams {

    @b("username")
    public String username;

    public CheckUserNameExistsParams(String username) {
        this.username = username;
    }
}
