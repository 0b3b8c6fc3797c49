/*
 * Asks for an upload URL for a file, sending its name, its md5 and a username. Service is fixed to
 * andro. The setters return this so the fields can be changed in a chain after construction.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class GetMessengerUploadUrlRequestParams extends BaseRequestParams {

    @SerializedName("name")
    private String fileName;

    @SerializedName("md5")
    private String md5;

    @SerializedName("username")
    private String username;

    /**
     * The argument order is username, md5 and then name; all are Strings, so a swap compiles
     * silently.
     */
    public GetMessengerUploadUrlRequestParams(final String accessToken, final String username, final String md5file, final String fileName) {
        super(accessToken, "andro");

        this.username = username;
        this.md5 = md5file;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMd5() {
        return md5;
    }

    public String getUsername() {
        return username;
    }

    public GetMessengerUploadUrlRequestParams setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public GetMessengerUploadUrlRequestParams setMd5(String md5file) {
        this.md5 = md5file;
        return this;
    }

    public GetMessengerUploadUrlRequestParams setUsername(String username) {
        this.username = username;
        return this;
    }
}
