/*
 * Requests an upload URL for one image, described by its name and MIME type and nested in an
 * "images" list.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetUploadUrlRequestParams extends BaseRequestParams {

    public GetUploadUrlRequestParams(final String sessionId, final String name, final String mimeType) {
        super(sessionId, "andro");
        // The list starts with exactly one entry; the field is public, so callers can still add
        // more entries before sending.
        images = new ArrayList<>();
        images.add(new UploadedImage(name, mimeType));
    }

    public class UploadedImage {

        @SerializedName("name")
        private final String name;

        @SerializedName("mime")
        private final String mimeType;

        public UploadedImage(String name, String mimeType) {
            this.name = name;
            this.mimeType = mimeType;
        }
    }

    @SerializedName("images")
    public ArrayList<UploadedImage> images;
}
