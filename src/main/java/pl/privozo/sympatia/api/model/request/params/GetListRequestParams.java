package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import n1.o.e.x.b;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class GetListRequestParams extends BaseRequestParams {

    @b("limit")
    private int limit;

    @b("offset")
    private int offset;

    @b("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;

    /**
     * photoHeight must not be null. Service is fixed to "andro".
     */
    public GetListRequestParams(final String accessToken, int limit, int offset, ImagePropertiesBuilder.ImagePropertyMap photoHeight) {
        super(accessToken, "andro");

        this.limit = limit;
        this.offset = offset;
        this.imagePropertyArrayList = photoHeight.getList();
    }
}
