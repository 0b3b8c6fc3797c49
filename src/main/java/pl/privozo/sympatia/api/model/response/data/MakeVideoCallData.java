/*
 * Holds a video call URL from JSON and derives a room id from it.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class MakeVideoCallData {

    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * Requires videoUrl to contain /room/; for x/room/abc it returns abc.
     */
    public String getRoomId() {
        return videoUrl.split("/room/")[1];
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
