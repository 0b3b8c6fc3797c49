/*
 * Reports a user by username with a reason and a description.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class ReportUserRequest extends BaseRequestParams {

    @SerializedName("reason")
    private String reason;

    @SerializedName("username")
    private String username;

    /**
     * The JSON key is the literal "desciption" as written, not the field name, so renaming the
     * field leaves the key unchanged.
     */
    @SerializedName("desciption")
    private String description;

    public ReportUserRequest(String sessionId, String reason, String username, String description) {
        super(sessionId, "andro");
        this.reason = reason;
        this.username = username;
        this.description = description;
    }
}
