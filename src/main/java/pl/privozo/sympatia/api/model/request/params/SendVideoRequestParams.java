/*
 * Carries the md5 field, taken from the toUserMd5 argument, with a caller-chosen language.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SendVideoRequestParams extends BaseRequestParams {

    @SerializedName("md5")
    public String toUserMd5;

    public SendVideoRequestParams(String accessToken, String language, String toUserMd5) {
        super(accessToken, language);
        this.toUserMd5 = toUserMd5;
    }
}
