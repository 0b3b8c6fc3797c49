/*
 * Names by md5 the user to call by video; session and platform both come from the caller.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class MakeVideoCallParams extends BaseRequestParams {

    @SerializedName("md5")
    private String md5;

    public MakeVideoCallParams(String sessionId, String platform, String md5) {
        super(sessionId, platform);
        this.md5 = md5;
    }
}
