/*
 * Holds a push payload that reports a failed recurring transaction. Gson's SerializedName maps the
 * JSON keys onto the fields. The nested Data carries a redirect URI, an error message and an error
 * type, and the outer object adds a numeric notification type.
 */
package pl.privozo.sympatia.transationpush;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class RecurringTransactionErrorPush {
    @SerializedName("data")
    private Data data;
    @SerializedName("notificationType")
    private Integer notificationType;

    /**
     * Keep tells the Android code shrinker to retain this class, so it can still be filled by
     * reflection.
     */
    @Keep
    public static class Data {

        @SerializedName("redirectUri")
        @Keep
        private String redirectUri;

        @SerializedName("errorMsg")
        private String errorMsg;

        @SerializedName("errorType")
        private String errorType;

        @Keep
        public String getRedirectUri() {
            return redirectUri;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getErrorType() {
            return errorType;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setErrorType(String errorType) {
            this.errorType = errorType;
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
