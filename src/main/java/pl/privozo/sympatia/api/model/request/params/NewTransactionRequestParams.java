package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * New transaction for a product. bankId is included only when it is usable.
 */
public class NewTransactionRequestParams extends BaseRequestParams {

    public NewTransactionRequestParams(String sessionId, int productId, String payType,
                                       Integer bankId, String webBillingNr, boolean subscription, float randomValue) {
        super(sessionId, "andro");
        this.productId = productId;
        this.payType = payType;
        // A null, zero or negative bankId leaves the field null. For example, 0 gives null and 7
        // gives 7.
        if (bankId != null && bankId > 0) {
            this.bankId = bankId;
        }
        this.webBillingNr = webBillingNr;
        this.subscription = subscription;
        this.randomValue = randomValue;
    }

    @b("productId")
    public int productId;

    @b("payType")
    public String payType;

    @b("bankId")
    public Integer bankId;

    @b("webBillingNr")
    public String webBillingNr;

    @b("subscription")
    public boolean subscription;

    @b("randomValue")
    public float randomValue;
}
