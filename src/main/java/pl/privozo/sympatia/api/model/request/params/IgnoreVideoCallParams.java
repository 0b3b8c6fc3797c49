/*
 * Identifies by md5 the user whose video call is ignored; the platform string comes from the
 * caller rather than a fixed value.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class IgnoreVideoCallParams extends BaseRequestParams {

    @SerializedName("md5")
    private String userMd5;

    public IgnoreVideoCallParams(String sessionId, String platform, String userMd5) {
        super(sessionId, platform);
        this.userMd5 = userMd5;
    }
}
