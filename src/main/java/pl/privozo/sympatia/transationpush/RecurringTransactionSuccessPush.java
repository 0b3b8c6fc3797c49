/*
 * Holds a push payload that reports a successful recurring transaction. Gson fills Data's redirect
 * URI and activated flag, and the outer notification type, from the JSON keys named in
 * SerializedName.
 */
package pl.privozo.sympatia.transationpush;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class RecurringTransactionSuccessPush {
    @SerializedName("data")
    private Data data;
    @SerializedName("notificationType")
    private Integer notificationType;

    @Keep
    public static class Data {

        @SerializedName("redirectUri")
        @Keep
        private String redirectUri;
        @SerializedName("activated")
        private Boolean activated;

        /**
         * Keep retains this getter under shrinking, together with the field it reads.
         */
        @Keep
        public String getRedirectUri() {
            return redirectUri;
        }

        public Boolean getActivated() {
            return activated;
        }

        public void setRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
        }

        public void setActivated(Boolean activated) {
            this.activated = activated;
        }
    }

    public Data getData() {
        return data;
    }

    public Integer getNotificationType() {
        return notificationType;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setNotificationType(Integer notificationType) {
        this.notificationType = notificationType;
    }
}
