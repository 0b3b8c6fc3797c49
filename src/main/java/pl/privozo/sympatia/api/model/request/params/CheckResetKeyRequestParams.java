package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Holds only the hash, with no access token or service fields.
 */
public class CheckResetKeyRequestParams extends AbstractRequestParams {

    @b("hash")
    private String hash;

    public CheckResetKeyRequestParams(final String hash) {
        this.hash = hash;
    }
}
