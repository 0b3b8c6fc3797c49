/*
 * Read-only result of an upload-from-URL request as Gson maps it from JSON: description, upload
 * id, status text and url. There are no setters, so the fields change only through
 * deserialization.
 */
package pl.privozo.sympatia.api.model;

import com.google.gson.annotations.SerializedName;

public class UploadImageFromUrlData {

    @SerializedName("description")
    private String description;

    @SerializedName("uploadId")
    private String uploadId;

    @SerializedName("uploadStatus")
    private String uploadStatus;

    @SerializedName("url")
    private String url;

    public String getDescription() {
        return description;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public String getUrl() {
        return url;
    }
}
