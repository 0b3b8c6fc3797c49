/*
 * Adds a username and a notify flag to an image size request; three constructors differ in how
 * those two are set.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class PhotoSizeUsernameRequestParams extends PhotoSizeRequestParams {

    @SerializedName("username")
    private String username;

    @SerializedName("notify")
    private boolean notify;

    /**
     * This form always sets notify to true.
     */
    public PhotoSizeUsernameRequestParams(String sessionId, String username, ImagePropertiesBuilder.ImagePropertyMap
            imagePropertyMap) {
        super(sessionId, imagePropertyMap);
        this.username = username;
        this.notify = true;
    }

    /**
     * Leaves username null and notify false, the field defaults, so only the sizes are set.
     */
    public PhotoSizeUsernameRequestParams(String sessionId, ImagePropertiesBuilder.ImagePropertyMap
            imagePropertyMap) {
        super(sessionId, imagePropertyMap);
    }

    /**
     * Lets the caller choose notify explicitly.
     */
    public PhotoSizeUsernameRequestParams(String sessionId, String username, boolean notify, ImagePropertiesBuilder
            .ImagePropertyMap
                                                  imagePropertyMap) {
        super(sessionId, imagePropertyMap);
        this.username = username;
        this.notify = notify;
    }
}
