/*
 * Parent of most request objects here. It supplies the access_token and service keys that Gson
 * writes into every subclass body.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class BaseRequestParams extends AbstractRequestParams {

    /**
     * Private and without a getter, so the value leaves the object only through serialization.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("service")
    public String service;

    /**
     * Leaves both fields null until the setters run.
     */
    public BaseRequestParams() {
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns this so the service can be set inline while building a request.
     */
    public BaseRequestParams setService(String service) {
        this.service = service;
        return this;
    }

    public BaseRequestParams(String accessToken, String service) {
        this.accessToken = accessToken;
        this.service = service;
    }
}
