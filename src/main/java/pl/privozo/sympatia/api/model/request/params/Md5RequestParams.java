/*
 * Sends one md5 value with the session under key "md5"; the platform is supplied by the caller.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class Md5RequestParams extends BaseRequestParams {

    @SerializedName("md5")
    public String md5;

    public Md5RequestParams(String sessionId, String platform, String md5) {
        super(sessionId, platform);
        this.md5 = md5;
    }

}
