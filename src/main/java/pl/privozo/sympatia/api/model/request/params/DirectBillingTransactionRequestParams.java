package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Premium request identified by a numeric id. Service comes from the caller.
 */
public class DirectBillingTransactionRequestParams extends BasePremiumRequestParams {

    @b("id")
    public int id;

    public DirectBillingTransactionRequestParams(String accessToken, String service, int id) {
        super(accessToken, service);
        this.id = id;
    }
}
