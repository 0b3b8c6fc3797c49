/*
 * Adds a numeric id under the id key to the premium base, which keeps the service the caller
 * passed in.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class DirectBillingTransactionRequestParams extends BasePremiumRequestParams {

    @SerializedName("id")
    public int id;

    public DirectBillingTransactionRequestParams(String accessToken, String service, int id) {
        super(accessToken, service);
        this.id = id;
    }
}
