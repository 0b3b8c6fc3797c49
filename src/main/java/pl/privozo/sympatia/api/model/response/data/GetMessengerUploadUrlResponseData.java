/*
 * Carries a messenger upload URL and a timestamp, read from the JSON keys url and timestamp.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class GetMessengerUploadUrlResponseData extends AbstractResponseData {
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("url")
    private String url;

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return this.url;
    }
}
