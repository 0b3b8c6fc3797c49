/*
 * Holds height and width integers that Gson reads from the "height" and "width" JSON keys.
 */
package pl.privozo.sympatia.api.model;

import com.google.gson.annotations.SerializedName;

public class ImageDimension {
    @SerializedName("height")
    public int height;
    @SerializedName("width")
    public int width;

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }
}
