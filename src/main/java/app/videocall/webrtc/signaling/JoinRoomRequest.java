package app.videocall.webrtc.signaling;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the video:joinRoom event: the room this side joins.
 */
public final class JoinRoomRequest {
    @SerializedName("roomId") public final String roomId;

    public JoinRoomRequest(String roomId) {
        this.roomId = roomId;
    }
}
