/*
 * Parameters for fetching a conversation with one user, identified both by nickname and md5, with
 * a page size, an offset id and the wanted image sizes.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class GetUserConversationRequestParams extends BaseRequestParams {

    @SerializedName("username")
    private String username;

    @SerializedName("md5")
    private String md5;

    @SerializedName("limit")
    private int limit;

    @SerializedName("offsetLastId")
    private String offsetLastId;

    @SerializedName("imgSize")
    public ArrayList<ImagePropertiesBuilder.ImageProperty> imagePropertyArrayList;

    public GetUserConversationRequestParams(String sessionId, String userNick, String md5, int limit, String offsetLastId,
            ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap) {
        super(sessionId, "andro");
        this.username = userNick;
        this.limit = limit;
        this.offsetLastId = offsetLastId;
        // Calls getList on the map, so a null map throws a NullPointerException here; the list is
        // stored as returned.
        this.imagePropertyArrayList = imagePropertyMap.getList();
        this.md5 = md5;
    }
}
