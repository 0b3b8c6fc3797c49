/*
 * Models an incoming-call push as a notification type plus a Data block, with each field bound to
 * the JSON key named in its @SerializedName. Both classes are Serializable, so the Data block is
 * written along with its outer object.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PushIncomingCall implements Serializable {

    @SerializedName("notificationType")
    private int notificationType;
    @SerializedName("data")
    public Data data;

    @Keep
    public static class Data implements Serializable {

        @SerializedName("toUserPhoto")
        private String toUserPhoto;
        /**
         * The JSON key toUsername fills this field, and setToUser can later overwrite it.
         */
        @SerializedName("toUsername")
        private String toUser;
        @SerializedName("username")
        private String username;
        @SerializedName("photoPath")
        private String photoPath;
        @SerializedName("videoUrl")
        public String videoUrl;
        @SerializedName("md5")
        private String md5;

        public String getMd5() {
            return md5;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public String getRoomId() {
            // The room id is the part of the video URL after "/room/"
            String[] split = videoUrl.split("/room/");
            return split[1];
        }

        public String getToUser() {
            return toUser;
        }

        public String getToUserPhoto() {
            return toUserPhoto;
        }

        public String getUsername() {
            return username;
        }

        public void setToUser(String toUser) {
            this.toUser = toUser;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
