/*
 * Requests regions for the given country id, with service fixed to andro next to the token.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class GetRegionsRequestParams extends BaseRequestParams {

    @SerializedName("countryId")
    private final String countryId;

    public GetRegionsRequestParams(String accessToken, String countryId) {
        super(accessToken, "andro");
        this.countryId = countryId;
    }
}
