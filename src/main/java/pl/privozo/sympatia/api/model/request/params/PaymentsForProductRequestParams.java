package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Lists payment options for one product. Here productId is a String, while the transaction classes
 * use an int.
 */
public class PaymentsForProductRequestParams extends BaseRequestParams {

    @b("productId")
    public String productId;

    @b("configId")
    private Integer configId;

    @b("odoId")
    private Integer odoId;

    /**
     * configId and odoId may be null and are stored as given.
     */
    public PaymentsForProductRequestParams(String sessionId, String productId, Integer configId, Integer odoId) {
        super(sessionId, "andro");
        this.productId = productId;
        this.configId = configId;
        this.odoId = odoId;
    }
}
