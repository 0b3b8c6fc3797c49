/*
 * Body for editing one photo: it identifies the photo by md5, main flag and date and adds a
 * transform under the transform key. It is also Serializable, so it can go where Java
 * serialization is needed. The no-arg and token-service constructors leave the photo fields unset;
 * the last two fix service to andro.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.Photo;

public class EditUserPhotoRequestParams extends BaseRequestParams implements Serializable {

    @SerializedName("md5")
    public String md5;

    @SerializedName("is_main")
    public boolean isMain;

    @SerializedName("date")
    public DateTime date;

    @SerializedName("transform")
    public TransformInfo transformInfo;

    public EditUserPhotoRequestParams() {
        super();
    }

    /**
     * Keeps the caller's service and leaves the photo fields and transformInfo at their defaults,
     * so they must be assigned directly afterwards.
     */
    public EditUserPhotoRequestParams(String accessToken, String service) {
        super(accessToken, service);
    }

    /**
     * Copies the photo's fields at construction; a null photo throws NullPointerException.
     */
    public EditUserPhotoRequestParams(String accessToken, Photo object, TransformInfo info) {
        super(accessToken, "andro");
        this.md5 = object.getMd5();
        this.isMain = object.isMain();
        this.date = object.getDate();
        this.transformInfo = info;
    }

    public EditUserPhotoRequestParams(String accessToken, String md5, boolean isMain, DateTime date, TransformInfo info) {
        super(accessToken, "andro");
        this.md5 = md5;
        this.isMain = isMain;
        this.date = date;
        this.transformInfo = info;
    }
}
