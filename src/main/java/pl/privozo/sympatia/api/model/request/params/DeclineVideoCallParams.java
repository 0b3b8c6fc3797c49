/*
 * Body for declining a video call, keyed by the userMd5 value under md5 and an optional room id.
 */
package pl.privozo.sympatia.api.model.request.params;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DeclineVideoCallParams extends BaseRequestParams {

    @SerializedName("md5")
    private String userMd5;

    @SerializedName("roomId")
    private String roomId;

    /**
     * roomId may be null; with default Gson settings null fields are left out, so the roomId key
     * is then absent.
     */
    public DeclineVideoCallParams(String accessToken, String service, String userMd5, @Nullable String roomId) {
        super(accessToken, service);
        this.userMd5 = userMd5;
        this.roomId = roomId;
    }
}
