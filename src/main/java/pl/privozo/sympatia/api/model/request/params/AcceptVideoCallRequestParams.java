/*
 * Body for accepting a video call: the inherited token and caller-chosen service, plus the userMd5
 * value sent under the md5 key.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class AcceptVideoCallRequestParams extends BaseRequestParams {

    @SerializedName("md5")
    private String userMd5;

    public AcceptVideoCallRequestParams(String accessToken, String service, String userMd5) {
        super(accessToken, service);
        this.userMd5 = userMd5;
    }
}
