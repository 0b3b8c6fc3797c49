/*
 * Holds one conversation as read from a JSON response with Gson: its status, the message list,
 * quick responses and flags for photo, video and premium state. Getters return the stored values;
 * a few setters let callers change flags after loading. An md5 string is carried with the rest of
 * the data.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.ConversationStatus;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.QuickResponse;

public class GetUserConversationResponseData extends AbstractResponseData {

    /**
     * The JSON key "status" fills conversationStatus, so renaming the Java field does not change
     * the key.
     */
    @SerializedName("status") private ConversationStatus conversationStatus;
    @SerializedName("messageList") private List<Message> messageList;
    @SerializedName("myUsername") private String myUsername;
    @SerializedName("username") private String username;
    @SerializedName("openMail") private boolean openMail;
    @SerializedName("canVideoCall") private boolean canVideoCall;
    @SerializedName("canSendPhoto") private boolean canSendPhoto;
    @SerializedName("videoAd") private boolean videoAd;
    @SerializedName("quickResponses") private List<QuickResponse> quickResponses;
    /**
     * The JSON key "isPremium" fills premium, read back through isPremium().
     */
    @SerializedName("isPremium") private boolean premium;
    @SerializedName("toUserIsPremium") private boolean toUserIsPremium;
    @SerializedName("videoEnabled") private boolean videoEnabled;
    @SerializedName("md5") private String md5;

    /**
     * Reads the same field as isCanSendPhoto, so either name gives the same result.
     */
    public boolean canSendPhoto() {
        return canSendPhoto;
    }

    public ConversationStatus getConversationStatus() {
        return conversationStatus;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Returns the stored list itself, not a copy; callers that change it alter this object.
     */
    public List<Message> getMessageList() {
        return messageList;
    }

    public String getMyUsername() {
        return myUsername;
    }

    public List<QuickResponse> getQuickResponses() {
        return quickResponses;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCanSendPhoto() {
        return canSendPhoto;
    }

    public boolean isCanVideoCall() {
        return canVideoCall;
    }

    public boolean isOpenMail() {
        return openMail;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isToUserIsPremium() {
        return toUserIsPremium;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setCanSendPhoto(boolean canSendPhoto) {
        this.canSendPhoto = canSendPhoto;
    }

    public void setCanVideoCall(boolean canVideoCall) {
        this.canVideoCall = canVideoCall;
    }

    /**
     * Among the setters here, only this one returns this, so it alone can be chained.
     */
    public GetUserConversationResponseData setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setToUserIsPremium(boolean toUserIsPremium) {
        this.toUserIsPremium = toUserIsPremium;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }
}
