/*
 * Holds the upload URL string returned by the server, read by Gson and exposed only through its
 * getter.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class UploadUrlData extends AbstractResponseData {

    @SerializedName("uploadUrl")
    private String uploadUrl;

    public String getUploadUrl() {
        return uploadUrl;
    }

}
