/*
 * Models one chat message as it arrives through Gson and as it passes between Android components
 * through Parcel. Raw text is turned into display parts: build seeds a single plain part, while
 * buildMessagePartList hands the message to MessageVideoHelper to append text-and-video parts.
 * MetaData marks special kinds such as video-call events, gifs and stickers, and a non-null
 * Transforms marks an image. Identity rests on id and username alone. Fluent setters return this
 * so that copy can chain them.
 */
package pl.privozo.sympatia.api.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Message implements Parcelable {

    /**
     * Fields are public and can also be set through the fluent setters; both routes write the same
     * state.
     */
    @SerializedName("id") public String          id;
    @SerializedName("username") public String    username;
    @SerializedName("message") public String     messageText;
    @SerializedName("date") public DateTime      date;
    @SerializedName("mine") public boolean       mine;
    @SerializedName("stat") public String        stat;
    @SerializedName("photoPath") public ArrayList<String> photoPath;
    @SerializedName("firstThatDay") public boolean firstThatDay;
    @SerializedName("thc") public Integer        thc;
    @SerializedName("allowTags") public Boolean  allowTags;
    @SerializedName("transforms") public Transforms      transforms;
    /**
     * Not written to the parcel, so an unparcelled message has hideMessage false.
     */
    @SerializedName("hideMessage") private boolean       hideMessage = false;
    @SerializedName("meta_data") private MetaData        metaData;

    /**
     * Not written to the parcel, so an unparcelled message starts with an empty list until build
     * or buildMessagePartList fills it.
     */
    public List<MessagePart> messagePartsList = new ArrayList<>();


    /**
     * Set only through its setter, and neither parcelled nor carried over by copy.
     */
    private boolean canSendPhotoFromPush;

    /**
     * transient keeps this field out of Gson and Java serialization. It is also not parcelled, so
     * it is 0 again after a round trip.
     */
    private transient int pushType = 0;

    public Message() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one side without
     * the other shifts every later field.
     */
    private Message(Parcel in) {
        id = in.readString();
        username = in.readString();
        messageText = in.readString();

        // The writer stores a null date as -1, which turns back into null here. A date of 1000
        // millis is rebuilt as new DateTime(1000).
        long dateMilles = in.readLong();
        date = dateMilles == -1 ? null : new DateTime(dateMilles);

        // Booleans travel as a byte, and any non-zero byte reads as true.
        mine = in.readByte() != 0;
        stat = in.readString();
        photoPath = (ArrayList<String>) in.readSerializable();
        firstThatDay = in.readByte() != 0;
        // readValue keeps a null Integer or Boolean as null, which a primitive read could not do.
        thc = (Integer) in.readValue(Integer.class.getClassLoader());
        allowTags = (Boolean) in.readValue(Boolean.class.getClassLoader());
        transforms = in.readParcelable(Transforms.class.getClassLoader());
        metaData = in.readParcelable(MetaData.class.getClassLoader());
    }

    // static helper method
    public static Message build(String id, String username, String messageText, DateTime date, boolean mine, ArrayList<String> photoPath, boolean firstThatDay) {
        // Seeds the parts list with one plain part that holds the whole text. Calling
        // buildMessagePartList afterwards appends to this list rather than replacing it.
        Message result = new Message();
        result.id = id;
        result.username = username;
        result.messageText = messageText;
        result.date = date;
        result.mine = mine;
        result.photoPath = photoPath;
        result.firstThatDay = firstThatDay;
        result.getMessagePartsList().add(new MessagePart(messageText, null, null, null, MessagePart.VideoType.NONE, null));
        return result;
    }

    public void buildMessagePartList() throws Exception {
        // May open network connections and throws on failure. Parts are appended to whatever list
        // the message already holds.
        MessageVideoHelper.buildMessagePartList(this);
    }

    public Message copy() {
        // Shallow copy: the new message shares the same photoPath list, parts list, Transforms and
        // MetaData objects, so a change to one of them through either message shows in both.
        // canSendPhotoFromPush and pushType are not carried over and start at their defaults.
        return new Message()
                .setId(id)
                .setUsername(username)
                .setMessageText(messageText)
                .setDate(date)
                .setMine(mine)
                .setStat(stat)
                .setTransforms(transforms)
                .setPhotoPath(photoPath)
                .setFirstThatDay(firstThatDay)
                .setMessagePartsList(messagePartsList)
                .setThc(thc)
                .setAllowTags(allowTags)
                .setMetaData(metaData)
                .setHideMessage(hideMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(messageText);
        dest.writeLong(date != null ? date.getMillis() : -1);
        dest.writeByte(mine ? (byte) 1 : 0);
        dest.writeString(stat);
        dest.writeSerializable(photoPath);
        dest.writeByte(firstThatDay ? (byte) 1 : 0);
        dest.writeValue(thc);
        dest.writeValue(allowTags);
        // Both nested objects are written with flags 0, and the constructor reads them back with
        // their own class loaders.
        dest.writeParcelable(transforms, 0);
        dest.writeParcelable(metaData, 0);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of any subclass never equals a plain Message.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Message message = (Message) o;

        // Only id and username decide equality; text, date and status are ignored, so two states
        // of the same message compare equal.
        if (id != null ? !id.equals(message.id) : message.id != null) {
            return false;
        }
        return !(username != null ? !username.equals(message.username) : message.username != null);
    }

    @Override
    public int hashCode() {
        // Mixes id and username with the usual 31 multiplier, matching the fields equals uses.
        // When both are null the hash is 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (username != null ? username.hashCode() : 0);
        return result;
    }

    public boolean isFirstThatDay() {
        return firstThatDay;
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isHideMessage() {
        return hideMessage;
    }

    public String getId() {
        return id;
    }

    public void setPushType(int type) {
        pushType = type;
    }

    public int getPushType() {
        return pushType;
    }

    public String getUsername() {
        return username;
    }

    public boolean isVideoCallRequest() {
        // Each kind check is false when metaData is null, so callers need no null check for plain
        // messages.
        return metaData != null && metaData.isVideoRequest();
    }

    public boolean isVideoCallEnd() {
        return metaData != null && metaData.isVideoCallEnd();
    }

    public boolean isVideoCallDeclined() {
        return metaData != null && metaData.isVideoCallDeclined();
    }

    public boolean isGif() {
        return metaData != null && metaData.isGif();
    }

    public boolean isSticker() {
        return metaData != null && metaData.isSticker();
    }

    public boolean isMisatro() {
        return metaData != null && metaData.isIndescreet();
    }

    public boolean isImage() {
        // Whether a message is an image depends only on transforms being present, not on
        // photoPath.
        return transforms != null;
    }

    public boolean isCanSendPhotoFromPush() {
        return canSendPhotoFromPush;
    }

    public boolean wasMessageReadByOtherUser() {
        // Read state applies only to messages this user sent: "r" means read and "w" means unread,
        // in either case. Any other stat, or a received message, gives false from both checks.
        return mine && "r".equalsIgnoreCase(stat);
    }

    public boolean wasMessageUnReadByOtherUser() {
        return mine && "w".equalsIgnoreCase(stat);
    }

    public String getStat() {
        return stat;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public DateTime getDate() {
        return date;
    }

    public String getMessage() {
        // Never returns null: missing text becomes the empty string, which lets MessageVideoHelper
        // run its matcher on it.
        return messageText == null ? "" : messageText;
    }

    public String getPhotoPath() {
        // Only the first path is exposed, and a null or empty list gives null.
        return photoPath != null && photoPath.size() > 0 ? photoPath.get(0) : null;
    }

    public Transforms getTransforms() {
        return transforms;
    }

    public Message setId(String id) {
        this.id = id;
        return this;
    }

    public Message setMessage(String message) {
        // setMessage and setMessageText write the same field.
        this.messageText = message;
        return this;
    }

    public Message setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }

    public Message setUsername(String username) {
        this.username = username;
        return this;
    }

    public Message setDate(DateTime date) {
        this.date = date;
        return this;
    }

    public Message setMine(boolean mine) {
        this.mine = mine;
        return this;
    }

    public Message setStat(String stat) {
        this.stat = stat;
        return this;
    }

    public Message setFirstThatDay(boolean firstThatDay) {
        this.firstThatDay = firstThatDay;
        return this;
    }

    public Message setTransforms(Transforms transforms) {
        this.transforms = transforms;
        return this;
    }

    public Message setPhotoPath(ArrayList<String> photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public Message setMetaData(MetaData metaData) {
        this.metaData = metaData;
        return this;
    }

    public Integer getThc() {
        return thc;
    }

    public Message setThc(Integer thc) {
        this.thc = thc;
        return this;
    }

    public Message setHideMessage(boolean hideMessage) {
        this.hideMessage = hideMessage;
        return this;
    }

    public Message setAllowTags(Boolean allowTags) {
        this.allowTags = allowTags;
        return this;
    }

    public List<MessagePart> getMessagePartsList() {
        return messagePartsList;
    }

    public Message setMessagePartsList(List<MessagePart> messagePartsList) {
        // Stores the given list by reference, which is how copy ends up sharing parts with the
        // original.
        this.messagePartsList = messagePartsList;
        return this;
    }

    public Message setCanSendPhotoFromPush(boolean canSendPhotoFromPush) {
        this.canSendPhotoFromPush = canSendPhotoFromPush;
        return this;
    }

    public Boolean getAllowTags() {
        return allowTags;
    }
}
