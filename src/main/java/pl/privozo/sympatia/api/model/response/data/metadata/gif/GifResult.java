/*
 * One GIF search result that Gson builds from JSON: metadata such as id, title, share count and
 * creation time, plus media, a list of maps from format name to GifFormat. The format getters read
 * only the first map in media, so later entries are reachable only through getMedia.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.gif;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GifResult {

    @SerializedName("created")
    private double created;
    @SerializedName("hasaudio")
    private boolean hasAudio;
    @SerializedName("hascaption")
    private boolean hasCaption;
    @SerializedName("id")
    private String id;
    @SerializedName("itemurl")
    private String itemUrl;
    @SerializedName("shares")
    private int shares;
    @SerializedName("title")
    private String title;
    /**
     * Starts empty. If it stays empty or is set to an empty list, getFormats and each format
     * getter throw IndexOutOfBoundsException from get(0).
     */
    @SerializedName("media")
    private List<Map<String, GifFormat>> media = new LinkedList<>();

    public double getCreated() {
        return created;
    }

    /**
     * Returns the first map itself, not a copy, so changes made to it show through the other
     * getters.
     */
    public Map<String, GifFormat> getFormats() {
        return media.get(0);
    }

    @Nullable
    public GifFormat getGif() {
        return media.get(0).get("gif");
    }

    public String getId() {
        return id;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public List<Map<String, GifFormat>> getMedia() {
        return media;
    }

    @Nullable
    public GifFormat getMp4() {
        return media.get(0).get("mp4");
    }

    public int getShares() {
        return shares;
    }

    @Nullable
    public GifFormat getTinyGif() {
        return media.get(0).get("tinygif");
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public GifFormat getTransparentGif() {
        return media.get(0).get("gif_transparent");
    }

    @Nullable
    public GifFormat getTransparentTinyGif() {
        return media.get(0).get("tinygif_transparent");
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isHasCaption() {
        return hasCaption;
    }

    public GifResult setCreated(double created) {
        this.created = created;
        return this;
    }

    public GifResult setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
        return this;
    }

    public GifResult setHasCaption(boolean hasCaption) {
        this.hasCaption = hasCaption;
        return this;
    }

    public GifResult setId(String id) {
        this.id = id;
        return this;
    }

    public GifResult setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
        return this;
    }

    /**
     * Replaces the list wholesale; passing null makes every format getter throw
     * NullPointerException.
     */
    public GifResult setMedia(List<Map<String, GifFormat>> media) {
        this.media = media;
        return this;
    }

    public GifResult setShares(int shares) {
        this.shares = shares;
        return this;
    }

    public GifResult setTitle(String title) {
        this.title = title;
        return this;
    }
}
