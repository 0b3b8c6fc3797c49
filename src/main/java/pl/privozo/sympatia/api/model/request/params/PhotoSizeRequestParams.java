/*
 * Base for requests that list the wanted image sizes, sent under "imgSize"; subclasses add their
 * own fields.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class PhotoSizeRequestParams extends BaseRequestParams {

    public PhotoSizeRequestParams(String sessionId, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap) {
        super(sessionId, "andro");
        // getList is called on the map, so a null map throws here; the result is stored as
        // returned.
        this.imagePropertyArrayList = imagePropertyMap.getList();
    }

    @SerializedName("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;
}
