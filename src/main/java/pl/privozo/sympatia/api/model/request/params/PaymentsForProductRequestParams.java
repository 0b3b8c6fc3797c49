/*
 * Asks for the payment methods of one product, with optional config and odo ids that may be null.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class PaymentsForProductRequestParams extends BaseRequestParams {

    /**
     * Unlike the transaction params, productId here is a String, not an int.
     */
    @SerializedName("productId")
    public String productId;

    @SerializedName("configId")
    private Integer configId;

    @SerializedName("odoId")
    private Integer odoId;

    public PaymentsForProductRequestParams(String sessionId, String productId, Integer configId, Integer odoId) {
        super(sessionId, "andro");
        this.productId = productId;
        this.configId = configId;
        this.odoId = odoId;
    }
}
