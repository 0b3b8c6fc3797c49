/*
 * Names by username the profile being visited; session and platform come from the caller, and the
 * username is sent as given.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class NotifyVisitRequestParams extends BaseRequestParams {

    @SerializedName("username")
    public String username;

    public NotifyVisitRequestParams(String sessionId, String platform, String username) {
        super(sessionId, platform);
        this.username = username;
    }
}
