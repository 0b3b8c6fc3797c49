package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import n1.o.e.x.b;

/**
 * Transaction that adds upselling items to a product.
 */
public class NewUpsellingTransactionRequestParams extends BaseRequestParams {

    /**
     * The upselling list is raw and kept by reference. bankId is a primitive int, while odoId and
     * configId may be null and are stored as given.
     */
    public NewUpsellingTransactionRequestParams(String sessionId, int productId, ArrayList upselling,
                                                String payType, int bankId, Integer odoId, Integer configId,
                                                float randomValue) {
        super(sessionId, "andro");
        this.productId = productId;
        this.payType = payType;
        this.bankId = bankId;
        this.upselling = upselling;
        this.randomValue = randomValue;
        this.odoId = odoId;
        this.configId = configId;
    }

    @b("productId")
    public int productId;

    @b("payType")
    public String payType;

    @b("bankId")
    public int bankId;

    @b("upselling")
    public ArrayList upselling;

    @b("randomValue")
    public float randomValue;

    @b(value = "odoId")
    public Integer odoId;

    @b(value = "configId")
    public Integer configId;
}
