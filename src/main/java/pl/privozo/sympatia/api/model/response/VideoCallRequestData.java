/*
 * Holds the payload of VideoCallRequestResponse in Responses: message id, photo path, message date
 * and two flags, each read from the JSON key named in its annotation.
 */
package pl.privozo.sympatia.api.model.response;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;

/**
 * Setters exist for every field, so an instance can be built or changed in code as well as parsed.
 */
public class VideoCallRequestData extends AbstractResponseData {
    /** unique id of message */
    @SerializedName("messageId")
    private long messageId;

    /** Photo path*/
    @SerializedName("photoPath")
    private String photoPath;

    /** Message date*/
    @SerializedName("msgDate")
    private DateTime messageDate;

    /**
     * Primitive fields such as this flag are false when the key is missing from the JSON;
     * messageId likewise stays 0.
     */
    @SerializedName("videoAd")
    private boolean videoAd;

    @SerializedName("canSendPhoto")
    private boolean canSendPhoto;

    public DateTime getMessageDate() {
        return messageDate;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public boolean isCanSendPhoto() {
        return canSendPhoto;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public void setCanSendPhoto(boolean canSendPhoto) {
        this.canSendPhoto = canSendPhoto;
    }

    public void setMessageDate(DateTime messageDate) {
        this.messageDate = messageDate;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setVideoAd(boolean videoAd) {
        this.videoAd = videoAd;
    }
}
