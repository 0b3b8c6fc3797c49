/*
 * Models one conversation entry read by Gson from JSON. Nested MetaData and Body objects describe
 * special message kinds such as GIFs, stickers and video call events. The top-level is* checks
 * delegate to MetaData and return false when no metadata is present, so callers need no null
 * checks. Equality and hashing use only id and username, so two entries with the same pair are
 * equal whatever their message, date or flags. build creates a local entry with one photo path and
 * the read and deleted flags cleared.
 */
package pl.privozo.sympatia.api.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Conversation {
    @SerializedName("date")
    private DateTime date;
    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("freeze")
    private String freeze;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private boolean image;
    @SerializedName("md5")
    private String md5;
    @SerializedName("meta_data")
    private MetaData metaData;
    /**
     * Starts as the empty string for instances created with new. setMessage can still store null,
     * and getMessage turns that back into an empty string.
     */
    @SerializedName("message")
    private String message = "";
    @SerializedName("mine")
    private boolean mine;
    @SerializedName("online")
    private boolean online;
    /**
     * Kept as a list, but getPhotoPath only ever reads its first entry.
     */
    @SerializedName("photoPath")
    private ArrayList<String> photoPath;
    /**
     * Boxed so that a missing value stays null, which getPin reports as false.
     */
    @SerializedName("pin")
    private Boolean pin;
    @SerializedName("read")
    private boolean read;
    @SerializedName("secondUserRead")
    private boolean secondUserRead;
    @SerializedName("username")
    private String username;
    @SerializedName("workingCopy")
    private boolean workingCopy;

    /**
     * Payload of a metadata entry. Its status is compared with "accept" and "decline" by the video
     * request checks in MetaData. Setters return this so calls can be chained.
     */
    public static class Body {
        @SerializedName("answer")
        private boolean answer;
        @SerializedName("question")
        private boolean question;
        @SerializedName("status")
        private String status;
        @SerializedName("url")
        private List<String> urls;

        public String getStatus() {
            return this.status;
        }

        public List<String> getUrls() {
            return this.urls;
        }

        public boolean isAnswer() {
            return this.answer;
        }

        public boolean isQuestion() {
            return this.question;
        }

        public Body setAnswer(boolean answer) {
            this.answer = answer;
            return this;
        }

        public Body setQuestion(boolean question) {
            this.question = question;
            return this;
        }

        public Body setStatus(String status) {
            this.status = status;
            return this;
        }

        public Body setUrls(List<String> list) {
            this.urls = list;
            return this;
        }
    }

    /**
     * Describes the message kind through its type string. Each is* check compares that string with
     * a fixed value, and the two video request outcome checks also read the body status.
     */
    public static class MetaData {
        @SerializedName("body")
        private Body body;
        @SerializedName("placeholder")
        private String placeholder;
        @SerializedName("type")
        private String type;

        public Body getBody() {
            return this.body;
        }

        public String getPlaceholder() {
            return this.placeholder;
        }

        public String getType() {
            return this.type;
        }

        /**
         * gif, misatro and sticker ignore case. The video checks below use exact,
         * case-sensitive matches.
         */
        public boolean isGif() {
            return "gif".equalsIgnoreCase(this.type);
        }

        public boolean isMisatro() {
            return "misatro".equalsIgnoreCase(this.type);
        }

        public boolean isSticker() {
            return "sticker".equalsIgnoreCase(this.type);
        }

        public boolean isVideoCallAccepted() {
            return "video_call_accept".equals(this.type);
        }

        public boolean isVideoCallDeclined() {
            return "video_call_decline".equals(this.type);
        }

        public boolean isVideoCallEnd() {
            return "video_call_end".equals(this.type);
        }

        public boolean isVideoCallRequest() {
            return "video_request".equals(this.type);
        }

        /**
         * True only when type is exactly "video_request" and a body exists whose status is exactly
         * "accept". For example, type "VIDEO_REQUEST", a null body or status "Accept" each give
         * false.
         */
        public boolean isVideoRequestAccepted() {
            if ("video_request".equals(this.type)) {
                Body body = this.body;
                if (body != null && "accept".equals(body.status)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same shape as isVideoRequestAccepted but matches status "decline". A request with any
         * other status, or with no body, is neither accepted nor declined.
         */
        public boolean isVideoRequestDeclined() {
            if ("video_request".equals(this.type)) {
                Body body = this.body;
                if (body != null && "decline".equals(body.status)) {
                    return true;
                }
            }
            return false;
        }

        public MetaData setBody(Body body) {
            this.body = body;
            return this;
        }

        public MetaData setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public MetaData setType(String type) {
            this.type = type;
            return this;
        }
    }

    /**
     * Builds a local entry without going through JSON. The photo path is wrapped in a new
     * one-element list even when it is null, so getPhotoPath then returns null from the first slot
     * of the list. Fields not set here keep their defaults: metaData is null, so every media and
     * video check returns false, and pin is null, so getPin gives false.
     */
    public static Conversation build(String id, String username, String message, DateTime date, boolean mine, String photoPath) {
        Conversation conversation = new Conversation();
        conversation.id = id;
        conversation.username = username;
        conversation.message = message;
        conversation.date = date;
        conversation.mine = mine;
        ArrayList<String> photoPaths = new ArrayList<>();
        conversation.photoPath = photoPaths;
        photoPaths.add(photoPath);
        conversation.read = false;
        conversation.deleted = false;
        return conversation;
    }

    /**
     * Compares only id and username, with two nulls counting as equal. Because it uses getClass
     * instead of instanceof, a subclass instance never equals a plain Conversation.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Conversation conversation = (Conversation) obj;
        String id = this.id;
        if (id == null ? conversation.id != null : !id.equals(conversation.id)) {
            return false;
        }
        String username = this.username;
        String otherUsername = conversation.username;
        return username != null ? username.equals(otherUsername) : otherUsername == null;
    }

    public DateTime getDate() {
        return this.date;
    }

    public String getFreeze() {
        return this.freeze;
    }

    public String getId() {
        return this.id;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getMessage() {
        String message = this.message;
        return message == null ? "" : message;
    }

    public MetaData getMetaData() {
        return this.metaData;
    }

    /**
     * Returns the first path, or null when the list is null or empty. Any later entries are
     * ignored.
     */
    public String getPhotoPath() {
        ArrayList<String> photoPath = this.photoPath;
        if (photoPath == null || photoPath.size() <= 0) {
            return null;
        }
        return this.photoPath.get(0);
    }

    public Boolean getPin() {
        Boolean pin = this.pin;
        return pin == null ? Boolean.valueOf(false) : pin;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Agrees with equals by hashing only id and username: 31 times the id hash plus the username
     * hash, with null counted as 0. For example, a null id and a null username give 0.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int usernameHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String username = this.username;
        if (username != null) {
            usernameHash = username.hashCode();
        }
        return hashCode + usernameHash;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    /**
     * Like every media and video check below, this returns false instead of throwing when metaData
     * is null.
     */
    public boolean isGif() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isGif();
    }

    public boolean isImage() {
        return this.image;
    }

    public boolean isMisatro() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isMisatro();
    }

    public boolean isMine() {
        return this.mine;
    }

    public boolean isOnline() {
        return this.online;
    }

    public boolean isRead() {
        return this.read;
    }

    public boolean isSecondUserRead() {
        return this.secondUserRead;
    }

    public boolean isSticker() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isSticker();
    }

    public boolean isVideoCallAccepted() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isVideoCallAccepted();
    }

    public boolean isVideoCallDeclined() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isVideoCallDeclined();
    }

    public boolean isVideoCallEnd() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isVideoCallEnd();
    }

    public boolean isVideoCallRequest() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isVideoCallRequest();
    }

    public boolean isVideoRequestAccepted() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isVideoRequestAccepted();
    }

    public boolean isVideoRequestDeclined() {
        MetaData metaData = this.metaData;
        return metaData != null && metaData.isVideoRequestDeclined();
    }

    public boolean isWorkingCopy() {
        return this.workingCopy;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    /**
     * setIsOnline and setOnline both write the same online flag.
     */
    public void setIsOnline(boolean online) {
        this.online = online;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike the other top-level setters, this returns this so it can be chained with MetaData
     * setup.
     */
    public Conversation setMetaData(MetaData metaData) {
        this.metaData = metaData;
        return this;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through getPhotoPath.
     */
    public void setPhotoPath(ArrayList<String> photoPath) {
        this.photoPath = photoPath;
    }

    public void setPin(Boolean pin) {
        this.pin = pin;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSecondUserRead(boolean secondUserRead) {
        this.secondUserRead = secondUserRead;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWorkingCopy(boolean workingCopy) {
        this.workingCopy = workingCopy;
    }
}
