package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Extends the root directly, so it carries no access token or service.
 */
public class CheckEmailExistsParams extends AbstractRequestParams {

    @b("email")
    public String email;

    public CheckEmailExistsParams(String email) {
        this.email = email;
    }
}
