/*
 * Describes one stored picture with id, extension, description, crop and angle strings plus a
 * main-picture flag. Gson maps these from JSON keys such as "desc", "ext" and "is_main".
 */
package pl.privozo.sympatia.api.model;

import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("angle")
    private String angle;
    @SerializedName("crop")
    private String crop;
    @SerializedName("desc")
    private String description;
    @SerializedName("ext")
    private String extension;
    @SerializedName("id")
    private String id;
    /**
     * Set only through the constructor or by Gson. The class has no getter or setter for this
     * flag.
     */
    @SerializedName("is_main")
    private boolean isMain;

    /**
     * All six fields come straight from the arguments. Strings are stored as given, with no null
     * or format checks.
     */
    public Image(String id, String extension, String description, String crop, String angle, boolean isMain) {
        this.id = id;
        this.extension = extension;
        this.description = description;
        this.crop = crop;
        this.angle = angle;
        this.isMain = isMain;
    }

    public String getAngle() {
        return this.angle;
    }

    public String getCrop() {
        return this.crop;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExtension() {
        return this.extension;
    }

    public String getId() {
        return this.id;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setId(String id) {
        this.id = id;
    }
}
