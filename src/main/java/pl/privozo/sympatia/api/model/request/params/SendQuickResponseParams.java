/*
 * Carries the md5 field and a chosen response id, sent under the key "responseID", with the
 * language "andro".
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SendQuickResponseParams extends BaseRequestParams {

    @SerializedName("md5")
    private String md5;

    @SerializedName("responseID")
    private int responseId;

    public SendQuickResponseParams(String accessToken, String md5, int responseId) {
        super(accessToken, "andro");
        this.md5 = md5;
        this.responseId = responseId;
    }
}
