/*
 * Carries a chat message and its addressee, sent with the language "andro", plus an optional image
 * timestamp.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SendMessageRequestParams extends BaseRequestParams {

    @SerializedName("message")
    private String message;

    @SerializedName("username")
    private String username;

    @SerializedName("imageTimestamp")
    public Long imageTimestamp;

    /**
     * The argument order here is username then message. The other constructor takes message then
     * username, so a mixed-up call still compiles. imageTimestamp stays null with this
     * constructor.
     */
    public SendMessageRequestParams(String accessToken, String username, String message) {
        super(accessToken, "andro");
        this.message = message;
        this.username = username;
    }

    public SendMessageRequestParams(String accessToken, String message, String username, Long imageTimestamp) {
        super(accessToken, "andro");
        this.message = message;
        this.username = username;
        this.imageTimestamp = imageTimestamp;
    }
}
