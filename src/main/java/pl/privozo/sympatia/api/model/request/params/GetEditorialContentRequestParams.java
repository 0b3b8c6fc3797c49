/*
 * Sends only a uuid, with no access token or service, since it extends the abstract root.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class GetEditorialContentRequestParams extends AbstractRequestParams {

    @SerializedName("uuid")
    private final String uuid;

    public GetEditorialContentRequestParams(String uuid) {
        this.uuid = uuid;
    }
}
