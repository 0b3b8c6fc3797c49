/*
 * Opens a new payment transaction tied to an odo id and config id, with product, pay type, bank,
 * subscription flag and a random value.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class NewOdoTransactionRequestParams extends BaseRequestParams {

    /**
     * Every field except payType is a primitive, so each numeric and boolean key is set from the
     * arguments and never null; only payType can be null.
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

    @SerializedName("productId")
    public int productId;

    @SerializedName("payType")
    public String payType;

    @SerializedName("bankId")
    public int bankId;

    @SerializedName("odoId")
    public int odoId;

    @SerializedName("configId")
    public int configId;

    @SerializedName("subscription")
    public boolean subscription;

    @SerializedName("randomValue")
    public float randomValue;
}
