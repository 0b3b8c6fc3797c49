/*
 * Asks for payment details of a product with a pay type, upselling items, optional odo and config
 * ids and a packet flag.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PaymentDetailRequestParams extends BaseRequestParams {

    /**
     * All fields are final and set once here; odoId and configId are boxed so they can be null,
     * and the raw upselling list is kept by reference.
     */
    public PaymentDetailRequestParams(String sessionId, String payType, int productId, ArrayList upselling,
            Integer odoId, Integer configId, boolean withPacket) {
        super(sessionId, "andro");
        this.payType = payType;
        this.productId = productId;
        this.upselling = upselling;
        this.odoId = odoId;
        this.configId = configId;
        this.withPacket = withPacket;
    }

    @SerializedName("payType")
    private final String payType;

    @SerializedName("productId")
    private final int productId;

    @SerializedName("upselling")
    private final ArrayList upselling;

    @SerializedName("odoId")
    private final Integer odoId;

    @SerializedName("configId")
    private final Integer configId;

    @SerializedName("withPacket")
    private final boolean withPacket;
}
