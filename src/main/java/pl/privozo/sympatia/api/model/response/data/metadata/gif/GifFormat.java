/*
 * Describes one rendition of a GIF (its URL, preview, duration, size and dimensions) as Gson fills
 * it from JSON; the setters return this so calls can be chained.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.gif;

import com.google.gson.annotations.SerializedName;

public class GifFormat {

    @SerializedName("url")
    private String url;
    /**
     * Defaults to a two-element array of zeros when the JSON lacks dims. Gson replaces it with an
     * array of whatever length the JSON holds, so callers cannot rely on exactly two entries.
     */
    @SerializedName("dims")
    private int[] dims = new int[2];
    @SerializedName("duration")
    private float duration;
    @SerializedName("preview")
    private String preview;
    @SerializedName("size")
    private long size;

    public int[] getDims() {
        return dims;
    }

    public float getDuration() {
        return duration;
    }

    public String getPreview() {
        return preview;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public GifFormat setDims(int[] dims) {
        this.dims = dims;
        return this;
    }

    public GifFormat setDuration(float duration) {
        this.duration = duration;
        return this;
    }

    public GifFormat setPreview(String preview) {
        this.preview = preview;
        return this;
    }

    public GifFormat setSize(long size) {
        this.size = size;
        return this;
    }

    public GifFormat setUrl(String url) {
        this.url = url;
        return this;
    }
}
