package pl.privozo.sympatia.api.model;

import n1.o.e.x.b;

/**
 * There are no setters or constructor arguments, so every getter returns null until the annotated
 * fields are populated.
 */
public class UploadImageFromUrlData {

    @b("description")
    private String description;

    @b("uploadId")
    private String uploadId;

    @b("uploadStatus")
    private String uploadStatus;

    @b("url")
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
