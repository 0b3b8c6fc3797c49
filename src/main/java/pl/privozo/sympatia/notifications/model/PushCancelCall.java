/*
 * Gson model of a push with a notificationType and a nested Data object holding username,
 * toUsername and meta data. Gson fills it through the SerializedName keys.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.messages.MetaData;

@Keep
public class PushCancelCall {
    @SerializedName("notificationType")
    private int notificationType;

    @SerializedName("data")
    private Data data;

    @Keep
    public static class Data {
        @SerializedName("username")
        private String username;

        /**
         * The JSON key toUsername maps to a field named toUser, which is read and written through
         * getToUser and setToUser.
         */
        @SerializedName("toUsername")
        private String toUser;

        @SerializedName("meta_data")
        private MetaData metaData;

        public String getToUser() {
            return toUser;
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
