package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

/**
 * A search by the saved user filter: how many profiles, and the photo sizes wanted.
 */
public class SearchByUserFilterFieldsMapParams extends BaseRequestParams {

    @SerializedName("limit")
    private int limit;

    @SerializedName("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;

    public SearchByUserFilterFieldsMapParams(String accessToken, String service, int limit, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap) {
        super(accessToken, service);
        this.limit = limit;
        this.imagePropertyArrayList = imagePropertyMap.getList();
    }
}
