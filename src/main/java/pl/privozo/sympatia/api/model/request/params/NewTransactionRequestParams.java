/*
 * Opens a new payment transaction for a product, with pay type, optional bank, billing number,
 * subscription flag and random value.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class NewTransactionRequestParams extends BaseRequestParams {

    public NewTransactionRequestParams(String sessionId, int productId, String payType,
                                       Integer bankId, String webBillingNr, boolean subscription, float randomValue) {
        super(sessionId, "andro");
        this.productId = productId;
        this.payType = payType;
        // bankId is copied only when it is non-null and positive: 12 is kept, while null, 0 or -1
        // leave the field null.
        if (bankId != null && bankId > 0) {
            this.bankId = bankId;
        }
        this.webBillingNr = webBillingNr;
        this.subscription = subscription;
        this.randomValue = randomValue;
    }

    @SerializedName("productId")
    public int productId;

    @SerializedName("payType")
    public String payType;

    /**
     * Boxed so that the no-bank case stays null instead of 0.
     */
    @SerializedName("bankId")
    public Integer bankId;

    @SerializedName("webBillingNr")
    public String webBillingNr;

    @SerializedName("subscription")
    public boolean subscription;

    @SerializedName("randomValue")
    public float randomValue;
}
