/*
 * Describes the special kind of a chat message through a type string, a placeholder and an
 * optional structured body. The is-checks compare the type against fixed strings. The object
 * travels through both Gson and Android parcels. toConversationMetaData turns it into the
 * conversation model's own metadata.
 */
package pl.privozo.sympatia.api.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.Conversation;
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

public class MetaData implements Parcelable {

    @SerializedName("type") private String                   type;
    @SerializedName("placeholder") private String            placeholder;
    @SerializedName("body") private MetaDataBody             body;

    public MetaData() {

    }

    public MetaData(Parcel in) {
        type = in.readString();
        placeholder = in.readString();
        // Type, placeholder and body are read in the order writeToParcel writes them, and the body
        // is resolved with Question's class loader.
        body = in.readParcelable(Question.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(placeholder);
        // The caller's flags are passed on to the body, unlike in Message, which writes its nested
        // objects with 0.
        dest.writeParcelable(body, flags);
    }

    public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
        @Override
        public MetaData createFromParcel(Parcel in) {
            return new MetaData(in);
        }

        @Override
        public MetaData[] newArray(int size) {
            return new MetaData[size];
        }
    };

    /**
     * The video and misatro checks are case-sensitive; gif and sticker ignore case.
     */
    public boolean isVideoRequest() {
        // With the constant first, every check returns false rather than throwing when type is
        // null.
        return "video_request".equals(type);
    }

    public boolean isVideoCallEnd() {
        return "video_call_end".equals(type);
    }

    public boolean isVideoCallDeclined() {
        return "video_call_decline".equals(type);
    }

    public boolean isGif() {
        return "gif".equalsIgnoreCase(type);
    }

    public boolean isSticker() {
        return "sticker".equalsIgnoreCase(type);
    }

    public boolean isIndescreet() {
        return "misatro".equals(type);
    }

    public String getType() {
        return type;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public MetaDataBody getBody() {
        return body;
    }

    public MetaData setType(String type) {
        this.type = type;
        return this;
    }

    public MetaData setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public MetaData setBody(MetaDataBody body) {
        this.body = body;
        return this;
    }

    public Conversation.MetaData toConversationMetaData() {
        // Needs a non-null body, since its status and urls are read without a check. The result is
        // always marked as a question.
        Conversation.Body conversationBody = new Conversation.Body()
                .setQuestion(true)
                .setStatus(body.getStatus())
                .setUrls(body.getUrls());

        // The answered flag is set only when the body carries a Question; otherwise it keeps the
        // default of Conversation.Body.
        if(body.getQuestion() != null) {
            conversationBody.setAnswer(body.getQuestion().isAnswered());
        }

        return new Conversation.MetaData()
                .setBody(conversationBody)
                .setPlaceholder(placeholder)
                .setType(type);
    }
}
