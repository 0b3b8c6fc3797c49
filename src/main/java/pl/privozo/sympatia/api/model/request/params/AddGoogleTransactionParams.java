/*
 * Reports a purchase to the server. The base class supplies the access token and the caller's
 * service, and this class adds the product id and purchase token. The constructor takes the
 * purchase token before the product id, and both are Strings, so swapped arguments still compile.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class AddGoogleTransactionParams extends BaseRequestParams {

    @SerializedName("productId")
    private String productId;

    /**
     * The Java field is purchaseToken, but the JSON key is token.
     */
    @SerializedName("token")
    private String purchaseToken;

    public AddGoogleTransactionParams(String accessToken, String service, String purchaseToken, String productId) {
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
