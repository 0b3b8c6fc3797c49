/*
 * Opens a transaction for a product plus extra upselling items, with pay type, bank and random
 * value, and optional odo and config ids.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NewUpsellingTransactionRequestParams extends BaseRequestParams {

    /**
     * The upselling list is raw and stored by reference, so its element type is not checked here;
     * odoId and configId are boxed and may be passed as null, while bankId is a primitive and
     * always set.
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

    @SerializedName("productId")
    public int productId;

    @SerializedName("payType")
    public String payType;

    @SerializedName("bankId")
    public int bankId;

    @SerializedName("upselling")
    public ArrayList upselling;

    @SerializedName("randomValue")
    public float randomValue;

    @SerializedName(value = "odoId")
    public Integer odoId;

    @SerializedName(value = "configId")
    public Integer configId;
}
