/*
 * Query for a page of conversations: a limit, a last-seen id, an optional filter and the image
 * sizes to return. The Context constructor computes those sizes from the conversation-list
 * dimensions and delegates to the explicit one.
 */
package pl.privozo.sympatia.api.model.request.params;

import android.content.Context;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.photos.PhotoSize;

public class GetConversationListRequestParams extends BaseRequestParams {
    @SerializedName("limit")
    private int limit;

    /**
     * Takes a string id rather than a numeric offset.
     */
    @SerializedName("offsetLastId")
    private String offsetLastId;

    @SerializedName("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;

    @SerializedName("filter")
    private String filter;

    public GetConversationListRequestParams(String accessToken, int limit, String offsetLastId, String filter, Context context) {
        // Converts the width and height dimensions to pixels for the current device and builds a
        // one-size property map. Because of this, the pixel values sent depend on the device.
        this(accessToken, limit, offsetLastId, ImagePropertiesBuilder.build().size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.CONVERSATION_LIST_WIDTH), PhotoSize.getDimensionSizeInPixels(context, PhotoSize.CONVERSATION_LIST_HEIGHT)).createProperty(), filter);
    }

    /**
     * Calls photoHeight.getList() immediately, so a null map throws NullPointerException.
     */
    public GetConversationListRequestParams(String accessToken, int limit, String offsetLastId, ImagePropertiesBuilder.ImagePropertyMap photoHeight, String filter) {
        super(accessToken, "andro");
        this.limit = limit;
        this.offsetLastId = offsetLastId;
        this.imagePropertyArrayList = photoHeight.getList();
        this.filter = filter;
    }

}
