package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * New transaction tied to an odoId and a configId. Every id is a primitive, so none of them can be
 * left out as null.
 */
public class NewOdoTransactionRequestParams extends BaseRequestParams {

    /**
     * randomValue comes from the caller and is stored without change. No argument is checked here.
     */
    public NewOdoTransactionRequestParams(String sessionId, int odoId, int configId, int productId, String payType,
            int bankId, boolean subscription, float randomValue) {
        super(sessionId, "andro");
        this.randomValue = randomValue;
        this.bankId = bankId;
        this.odoId = odoId;
        this.payType = payType;
        this.configId = configId;
        this.productId = productId;
        this.subscription = subscription;
    }

    @b("productId")
    public int productId;

    @b("payType")
    public String payType;

    @b("bankId")
    public int bankId;

    @b("odoId")
    public int odoId;

    @b("configId")
    public int configId;

    @b("subscription")
    public boolean subscription;

    @b("randomValue")
    public float randomValue;
}
