/*
 * Holds the result of sending a message: the server's message id and date plus two flags, all read
 * by Gson and exposed read-only through getters.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class SendMessageResponseData extends AbstractResponseData {

    @SerializedName("msgDate")
    private DateTime messageDate;

    @SerializedName("messageId")
    private String messageId;

    /**
     * Primitive booleans read false when their key is missing.
     */
    @SerializedName("canSendPhoto")
    private boolean canSendPhoto;

    @SerializedName("videoAd")
    private boolean videoAd;


    public DateTime getMessageDate() {
        return messageDate;
    }

    public String getMessageId() {
        return messageId;
    }

    public boolean isCanSendPhoto() {
        return canSendPhoto;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}
