/*
 * Sends a list of images to import from URLs, each with a description, optionally with a Facebook
 * access token. Both constructors copy the caller's list into a new one; the first leaves the
 * token null. ImageFromUrl is a static nested value type holding one URL and its description,
 * serialized as "url" and "description".
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PhotoUrlListRequestParams extends BaseRequestParams {

    @SerializedName("images")
    private final List<ImageFromUrl> urls;

    @SerializedName("accessToken")
    private String facebookAccessToken;

    public PhotoUrlListRequestParams(String sessionId, List<ImageFromUrl> urls) {
        super(sessionId, "andro");
        // Copying keeps later changes to the caller's list out of the request; a null list throws
        // from addAll.
        this.urls = new ArrayList<>();
        this.urls.addAll(urls);
    }

    public PhotoUrlListRequestParams(final String sessionId, String facebookAccessToken, List<ImageFromUrl> urls) {
        super(sessionId, "andro");
        this.urls = new ArrayList<>();
        this.urls.addAll(urls);
        this.facebookAccessToken = facebookAccessToken;

    }

    public static class ImageFromUrl {

        @SerializedName("url")
        private final String url;

        @SerializedName("description")
        private final String description;

        public ImageFromUrl(String url, String description) {
            this.url = url;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "ImageFromUrl{" +
                    "url='" + url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
