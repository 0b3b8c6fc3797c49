/*
 * Content of a message push: Gson fills it from the push JSON, ORMLite stores part of it in
 * message_push_content, and Parcelable carries a smaller subset. read, toUsername, metaData,
 * transforms, md5 and canSendPhoto have no database column. Only id, username, photoPath, sex,
 * mine, message, toUsername and date go through the Parcel. getMessage and hasImage tolerate a
 * missing message text.
 */
package pl.privozo.sympatia.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.messages.MetaData;

@DatabaseTable(tableName = "message_push_content")
@Keep
public class MessagePushContent implements Parcelable {
    public static final String COLUMN_USERNAME = "username";
    /**
     * No database column and not parcelled; it starts false and changes only through setRead or
     * Gson.
     */
    private boolean read = false;
    /**
     * Local database key, separate from the server id. It is transient, so Gson neither reads nor
     * writes it.
     */
    @DatabaseField(generatedId = true)
    @Keep
    private transient int dbId;
    @DatabaseField
    @SerializedName("id")
    private String id;
    @DatabaseField(columnName = COLUMN_USERNAME)
    @SerializedName(COLUMN_USERNAME)
    private String username;
    @DatabaseField
    @SerializedName("photoPath")
    private String photoPath;
    @DatabaseField
    @SerializedName("sex")
    private String sex;
    @DatabaseField
    @SerializedName("mine")
    private boolean mine;
    @DatabaseField
    @SerializedName("thc")
    private Integer thc;
    @DatabaseField
    @SerializedName("message")
    private String message;
    @SerializedName("toUsername")
    private String toUsername;
    @DatabaseField
    @SerializedName("date")
    private DateTime date;
    @SerializedName("meta_data")
    private MetaData metaData;
    @SerializedName("transforms")
    public Map<String, String> transforms;
    @SerializedName("md5")
    public String md5;
    @SerializedName("canSendPhoto")
    private boolean canSendPhoto;

    @Keep
    public MessagePushContent() {
    }

    public MessagePushContent(String id, String username, String photoPath, String sex, DateTime date, boolean mine, Integer thc, String message) {
        this.id = id;
        this.username = username;
        this.photoPath = photoPath;
        this.sex = sex;
        this.date = date;
        this.mine = mine;
        this.thc = thc;
        this.message = message;
    }

    /**
     * Reads in the exact order writeToParcel writes. thc, read, metaData, transforms, md5 and
     * canSendPhoto are not restored and keep their defaults: null, or false for the booleans.
     */
    public MessagePushContent(Parcel in) {
        id = in.readString();
        username = in.readString();
        photoPath = in.readString();
        sex = in.readString();
        mine = in.readByte() != 0;
        message = in.readString();
        toUsername = in.readString();
        // Works because Joda-Time's DateTime is Serializable; a null date round-trips as null.
        date = (DateTime) in.readSerializable();
    }

    public static final Creator<MessagePushContent> CREATOR = new Creator<MessagePushContent>() {
        @Override
        public MessagePushContent createFromParcel(Parcel in) {
            return new MessagePushContent(in);
        }

        @Override
        public MessagePushContent[] newArray(int size) {
            return new MessagePushContent[size];
        }
    };

    public DateTime getDate() {
        return date;
    }

    public int getDbId() {
        return dbId;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Turns null text into an empty string, so callers can use the result without a null check.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getSex() {
        return sex;
    }

    public Integer getThc() {
        return thc;
    }

    public String getToUsername() {
        return toUsername;
    }

    public Map<String, String> getTransforms() {
        return this.transforms;
    }

    public String getUsername() {
        return username;
    }

    /**
     * True when transforms has at least one entry, or when the text starts with a fixed image-host
     * URL prefix. Either source alone is enough, so a text that is such a URL counts even with no
     * transforms.
     */
    public boolean hasImage() {
        return (transforms != null && !transforms.isEmpty()) || (message != null && message.startsWith("https://cdn.example/"));
    }

    public boolean isCanSendPhoto() {
        return canSendPhoto;
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isRead() {
        return read;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public MessagePushContent setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessagePushContent setMetaData(MetaData metaData) {
        this.metaData = metaData;
        return this;
    }

    public MessagePushContent setRead(boolean read) {
        this.read = read;
        return this;
    }

    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    /**
     * Omits read, metaData, transforms, md5 and canSendPhoto.
     */
    @Override
    public String toString() {
        return "MessagePushContent{" +
                "dbId=" + dbId +
                ", id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", photoPath='" + photoPath + '\'' +
                ", sex='" + sex + '\'' +
                ", date=" + date +
                ", mine=" + mine +
                ", thc=" + thc +
                ", message='" + message + '\'' +
                ", toUsername='" + toUsername + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor; any mismatch shifts every later
     * read. mine is written as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(photoPath);
        dest.writeString(sex);
        dest.writeByte((byte) (mine ? 1 : 0));
        dest.writeString(message);
        dest.writeString(toUsername);
        dest.writeSerializable(date);
    }
}
