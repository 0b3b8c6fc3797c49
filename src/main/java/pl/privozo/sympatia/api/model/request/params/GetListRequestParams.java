/*
 * Plain paged list query: limit, offset and requested image sizes, with service fixed to andro.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class GetListRequestParams extends BaseRequestParams {

    @SerializedName("limit")
    private int limit;

    @SerializedName("offset")
    private int offset;

    @SerializedName("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;

    /**
     * The image sizes come from photoHeight.getList(), so a null map throws NullPointerException.
     */
    public GetListRequestParams(final String accessToken, int limit, int offset, ImagePropertiesBuilder.ImagePropertyMap photoHeight) {
        super(accessToken, "andro");

        this.limit = limit;
        this.offset = offset;
        this.imagePropertyArrayList = photoHeight.getList();
    }
}
