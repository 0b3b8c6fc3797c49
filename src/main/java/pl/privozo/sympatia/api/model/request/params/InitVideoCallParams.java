/*
 * Carries the room id for starting a video call, sent under the key "roomID"; the caller supplies
 * the platform.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class InitVideoCallParams extends BaseRequestParams {

    @SerializedName("roomID")
    private String roomId;

    public InitVideoCallParams(String sessionId, String platform, String roomId) {
        super(sessionId, platform);
        this.roomId = roomId;
    }
}
