/*
 * Carries a user's feedback text together with OS, application and device descriptions, sent with
 * the language "andro". All four fields are final and set once in the constructor.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackRequestParams extends BaseRequestParams {

    @SerializedName("feedback")
    private final String feedback;

    @SerializedName("osVersion")
    private final String osVersion;

    /**
     * The Java name appVersion is sent under the key "applicationVersion".
     */
    @SerializedName("applicationVersion")
    private final String appVersion;

    @SerializedName("device")
    private final String device;

    public SendFeedbackRequestParams(String accessToken, String feedback, String osVersion, String appVersion,
            String device) {
        super(accessToken, "andro");
        this.feedback = feedback;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.device = device;
    }
}
