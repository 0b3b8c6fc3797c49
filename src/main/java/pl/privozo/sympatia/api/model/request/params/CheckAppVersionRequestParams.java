/*
 * Extends the abstract root directly, so no access token is sent. It declares its own service
 * field, fixed to andro, next to the application version.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class CheckAppVersionRequestParams extends AbstractRequestParams {

   @SerializedName("service")
   public String service;

    @SerializedName("applicationVersion")
    public String appVersion;


    public CheckAppVersionRequestParams(String appVersion) {
        this.appVersion = appVersion;
        this.service = "andro";
    }
}
