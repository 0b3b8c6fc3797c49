/*
 * Sends a list of images with the session.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.Image;

public class ImagesListRequestParams extends BaseRequestParams {

    @SerializedName("images")
    private final List<Image> images;

    public ImagesListRequestParams(String sessionId, List<Image> images) {
        super(sessionId, "andro");
        // The list is stored by reference, not copied, so changes the caller makes before
        // serialization show up in the request.
        this.images = images;
    }
}
