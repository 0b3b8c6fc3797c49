/*
 * Describes a GIF a user sends: the md5 field, the GIF's formats keyed by name, a preview URL, an
 * id and the query it came from. Gson writes each field under its annotated key. The values come
 * from the constructor, and each can later be replaced through setters that return this for
 * chaining.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;

public class SendGifRequestParams extends BaseRequestParams {

    @SerializedName("md5")
    private String md5;

    /**
     * The map is stored as given, with no copy, so later changes by the caller show up in the
     * serialized body.
     */
    @SerializedName("formats")
    private Map<String, GifFormat> formats;

    @SerializedName("previewUrl")
    private String previewUrl;

    @SerializedName("id")
    private String id;

    /**
     * The Java name query is sent under the key "q".
     */
    @SerializedName("q")
    private String query;

    public SendGifRequestParams(String accessToken, String lang, String md5, Map<String, GifFormat> formats,
            String previewUrl, String id, String query) {
        super(accessToken, lang);
        this.md5 = md5;
        this.formats = formats;
        this.previewUrl = previewUrl;
        this.id = id;
        this.query = query;
    }

    public Map<String, GifFormat> getFormats() {
        return formats;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Like every setter here, this returns this so that several replacements can be chained.
     */
    public SendGifRequestParams setFormats(Map<String, GifFormat> formats) {
        this.formats = formats;
        return this;
    }

    public SendGifRequestParams setId(String id) {
        this.id = id;
        return this;
    }

    public SendGifRequestParams setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public SendGifRequestParams setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
        return this;
    }

    public SendGifRequestParams setQuery(String query) {
        this.query = query;
        return this;
    }
}
