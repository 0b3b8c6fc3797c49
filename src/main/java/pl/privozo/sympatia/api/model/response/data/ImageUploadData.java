package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * The id and extension under which an upload was stored; addPhoto sends them back.
 */
public class ImageUploadData {

    @SerializedName("id")
    private String id;
    @SerializedName("ext")
    private String extension;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
