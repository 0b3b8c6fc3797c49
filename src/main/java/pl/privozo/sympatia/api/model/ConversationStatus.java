/*
 * Carries a numeric code and a message text that Gson reads from the "code" and "message" JSON
 * keys.
 */
package pl.privozo.sympatia.api.model;

import com.google.gson.annotations.SerializedName;

public class ConversationStatus {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
