/*
 * Carries only a hash under the hash key; extending the abstract root, it sends no access token or
 * service.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class CheckResetKeyRequestParams extends AbstractRequestParams {

    @SerializedName("hash")
    private String hash;

    public CheckResetKeyRequestParams(final String hash) {
        this.hash = hash;
    }
}
