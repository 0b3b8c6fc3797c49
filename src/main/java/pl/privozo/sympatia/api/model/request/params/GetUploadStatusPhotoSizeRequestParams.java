/*
 * Asks for the upload status of several URLs together with one requested image size.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class GetUploadStatusPhotoSizeRequestParams extends PhotoSizeRequestParams {

    @SerializedName("urls")
    private final List<String> urls;

    public GetUploadStatusPhotoSizeRequestParams(String sessionId, List<String> urls, int width, int height) {
        // The width and height become a single image property passed to the parent, which stores
        // it under "imgSize".
        super(sessionId, ImagePropertiesBuilder.build().size(width, height).createProperty());
        this.urls = new ArrayList<>();
        this.urls.addAll(urls);
    }
}
