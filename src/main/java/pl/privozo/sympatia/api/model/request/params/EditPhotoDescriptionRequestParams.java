/*
 * Identifies a photo by its md5, Facebook flag and date, and carries its new description,
 * serialized as "desc".
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class EditPhotoDescriptionRequestParams extends BaseRequestParams {

    @SerializedName("md5")
    private String md5;
    @SerializedName("isFacebook")
    private boolean isFacebook;
    @SerializedName("date")
    private DateTime date;
    @SerializedName("desc")
    private String description;

    public EditPhotoDescriptionRequestParams(String accessToken, String md5, boolean isFacebook, DateTime date, String description) {
        // Callers cannot choose the service here: it is always the literal "andro", while the
        // other parameter classes take it as an argument.
        super(accessToken, "andro");
        this.md5 = md5;
        this.isFacebook = isFacebook;
        this.date = date;
        this.description = description;
    }
}
