/*
 * Message push that Gson parses, ORMLite stores in messages_pushes with its MessagePushContent in
 * a foreign row, and Parcelable carries between components. Most getters delegate to the content,
 * so calling them before data is set throws NullPointerException; getUsername is the exception and
 * returns an empty string. toConversation and toMessage convert a push into the app's Conversation
 * and Message models.
 */
package pl.privozo.sympatia.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.analytics.Analytics;
import app.push.model.ActionCategorized;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.Conversation;
import pl.privozo.sympatia.api.model.UserBaseInfo;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.Transforms;

@DatabaseTable(tableName = "messages_pushes")
@Keep
public class MessagePush implements Parcelable, UserBaseInfo, ActionCategorized {
    /**
     * The same constant names both the database column and the JSON key, so the two stay aligned.
     */
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_NOTIFICATION_TYPE = "notificationType";
    public static final String COLUMN_COTIFICATION_INDEX = "notification_index";
    /**
     * Not in the JSON because it is transient, and not written to the Parcel; ORMLite generates it
     * on insert.
     */
    @DatabaseField(generatedId = true)
    @Keep
    private transient int id;

    @DatabaseField(columnName = COLUMN_NOTIFICATION_TYPE)
    @SerializedName(COLUMN_NOTIFICATION_TYPE)
    private int notificationType;

    @DatabaseField(columnName = COLUMN_DATA, foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    @SerializedName(COLUMN_DATA)
    private MessagePushContent data;

    @DatabaseField(columnName = COLUMN_CATEGORY)
    @SerializedName(COLUMN_CATEGORY)
    private int actionCategory;
    /**
     * Local-only index that stays -1 until setNotificationIndex is called. It is transient and
     * never parcelled, so a copy rebuilt from a Parcel holds -1 again.
     */
    @DatabaseField(columnName = COLUMN_COTIFICATION_INDEX)
    private transient int notificationIndex = -1;

    @Keep
    public MessagePush() {
    }

    /**
     * Reads type, category, then content, matching writeToParcel. The id and notificationIndex are
     * not restored.
     */
    public MessagePush(Parcel in) {
        notificationType = in.readInt();
        actionCategory = in.readInt();
        data = in.readParcelable(MessagePushContent.class.getClassLoader());
    }

    public static final Creator<MessagePush> CREATOR = new Creator<MessagePush>() {
        @Override
        public MessagePush createFromParcel(Parcel in) {
            return new MessagePush(in);
        }

        @Override
        public MessagePush[] newArray(int size) {
            return new MessagePush[size];
        }
    };

    /**
     * Compares through the content getters. A null date, id, photo path, sex or thc on this side
     * throws NullPointerException. actionCategory and notificationIndex are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MessagePush)) {
            return false;
        }

        MessagePush messagePush = (MessagePush) o;
        return !(!getDate().equals(messagePush.getDate()) || !getUsername().equals(messagePush.getUsername()) ||
                !getId().equals(messagePush.getId()) ||
                !getMessage().equals(messagePush.getMessage()) ||
                getNotificationType() != messagePush.getNotificationType() ||
                !getPhotoPath().equals(messagePush.getPhotoPath()) ||
                !getSex().equals(messagePush.getSex()) ||
                !getThc().equals(messagePush.getThc()) ||
                isMine() != messagePush.isMine());
    }

    @Override
    public int getActionCategory() {
        return actionCategory;
    }

    public MessagePushContent getData() {
        return data;
    }

    public DateTime getDate() {
        return data.getDate();
    }

    public String getId() {
        return data.getId();
    }

    public String getMessage() {
        return data.getMessage();
    }

    public int getNotificationIndex() {
        return this.notificationIndex;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public String getPhotoPath() {
        return data.getPhotoPath();
    }

    @Override
    public String getPhotoUrl() {
        return getPhotoPath();
    }

    @Override
    public String getSex() {
        return data.getSex();
    }

    public Integer getThc() {
        return data.getThc();
    }

    public String getToUsername() {
        return data.getToUsername();
    }

    /**
     * The only delegating getter that tolerates missing content, returning an empty string instead
     * of throwing.
     */
    @Override
    public String getUsername() {
        return data != null ? data.getUsername() : "";
    }

    /**
     * Uses only the content id, which equals requires to match, so equal pushes share a hash.
     * Throws if data or its id is null.
     */
    @Override
    public int hashCode() {
        return data.getId().hashCode();
    }

    public boolean isMine() {
        return data.isMine();
    }

    public MessagePush setData(MessagePushContent data) {
        this.data = data;
        return this;
    }

    public void setNotificationIndex(int notificationIndex) {
        this.notificationIndex = notificationIndex;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Builds a Conversation with fixed values: online true, and deleted, secondUserRead and mine
     * false. The read state comes from the content, and the single photo path is wrapped in a
     * one-element list.
     */
    public Conversation toConversation() {
        Conversation conversation = new Conversation();
        conversation.setMd5(data.md5);
        conversation.setUsername(getUsername());
        conversation.setDate(getDate());
        conversation.setMessage(getMessage());
        conversation.setImage(data.hasImage());
        conversation.setId(data.getId());
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(getPhotoPath());
        conversation.setPhotoPath(stringArrayList);
        conversation.setOnline(true);
        conversation.setDeleted(false);
        conversation.setSecondUserRead(false);
        conversation.setMine(false);
        conversation.setRead(data.isRead());

        // Meta data is optional. Without it, no conversation meta data is set and read keeps the
        // content's value; a video-call-end meta data forces read to true.
        if (data.getMetaData() != null) {
            conversation.setMetaData(data.getMetaData().toConversationMetaData());
            if (data.getMetaData().isVideoCallEnd()) {
                conversation.setRead(true);
            }
        }

        return conversation;
    }

    /**
     * Builds a Message from the content's id, user, text, date, meta data and canSendPhoto flag,
     * plus a one-element photo path list.
     */
    public Message toMessage() {
        Message message = new Message();
        message.setId(getId());
        message.setUsername(getUsername());
        message.setMessage(getMessage());
        message.setDate(getDate());
        message.setMetaData(data.getMetaData());
        message.setCanSendPhotoFromPush(data.isCanSendPhoto());

        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(getPhotoPath());
        message.setPhotoPath(stringArrayList);

        // hasImage can be true from the text prefix alone while transforms is null, so both are
        // checked. A key missing from the map yields null for that size.
        if (data.hasImage() && data.transforms != null) {
            message.setTransforms(new Transforms()
                    .setThumbnail(data.transforms.get("thumbnail"))
                    .setConversation(data.transforms.get("conversation"))
                    .setFullHD(data.transforms.get("fullHD"))
            );
        }

        // If building the message parts fails, the exception is logged through Analytics and the
        // message is still returned.
        try {
            message.buildMessagePartList();
        } catch (Exception e) {
            Analytics.logException(e);
        }

        // For notification type 26 the message is flagged as mine; other types leave the flag at
        // Message's default.
        if (notificationType == 26) {
            message.setMine(true);
        }

        return message;
    }

    @Override
    public String toString() {
        return "MessagePush{" +
                "id=" + id +
                ", notificationType=" + notificationType +
                ", data=" + data +
                ", actionCategory=" + actionCategory +
                '}';
    }

    /**
     * Writes type, category and content in the order the Parcel constructor reads them; keep the
     * two in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notificationType);
        dest.writeInt(actionCategory);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always false, whereas toConversation sets online to true.
     */
    @Override
    public boolean isOnline() {
        return false;
    }
}
