/*
 * City suggestion body: the search text goes under the short key q, with service fixed to andro
 * next to the token.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class CitySuggestionRequestParams extends BaseRequestParams {

    @SerializedName("q")
    public String query;

    public CitySuggestionRequestParams(String accessToken, String query) {
        super(accessToken, "andro");
        this.query = query;
    }
}
