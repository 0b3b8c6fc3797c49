/*
 * Identifies one photo for deletion by its md5, main flag and date, with service fixed to andro.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.Photo;

public class DeletePhotoRequestParams extends BaseRequestParams {

    @SerializedName("md5")
    public String md5;

    @SerializedName("is_main")
    public boolean isMain;

    @SerializedName("date")
    public DateTime date;

    /**
     * Copies md5, main flag and date out of the photo when constructed, so later changes to that
     * Photo are not sent. A null photo throws NullPointerException here.
     */
    public DeletePhotoRequestParams(String accessToken, Photo object) {
        super(accessToken, "andro");
        this.md5 = object.getMd5();
        this.isMain = object.isMain();
        this.date = object.getDate();
    }

    /**
     * Builds the same body from loose values when no Photo object is at hand.
     */
    public DeletePhotoRequestParams(String accessToken, String md5, boolean isMain, DateTime date) {
        super(accessToken, "andro");
        this.md5 = md5;
        this.isMain = isMain;
        this.date = date;
    }
}
