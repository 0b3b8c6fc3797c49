/*
 * Reports a purchase as the Google variant does, but the purchase token travels under a different
 * key. The token and service come from the base class. The constructor takes the purchase token
 * first and the product id second, and swapping these Strings would still compile.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class AddHuaweiTransactionParams extends BaseRequestParams {

    @SerializedName("productId")
    private String productId;

    /**
     * purchaseToken is sent under the signature key, not under token.
     */
    @SerializedName("signature")
    private String purchaseToken;

    public AddHuaweiTransactionParams(String accessToken, String service, String purchaseToken, String productId) {
        super(accessToken, service);
        this.purchaseToken = purchaseToken;
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
