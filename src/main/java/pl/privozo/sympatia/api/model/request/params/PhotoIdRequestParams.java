/*
 * Identifies a photo by md5 and a date, with an optional transform that may be null.
 */
package pl.privozo.sympatia.api.model.request.params;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class PhotoIdRequestParams extends BaseRequestParams {

    @SerializedName("date")
    private final DateTime date;

    @SerializedName("md5")
    private final String md5;

    @SerializedName("transform")
    private TransformInfo transform;

    /**
     * The date is a Joda DateTime, so its JSON form depends on the type adapters of the Gson
     * instance that serializes it.
     */
    public PhotoIdRequestParams(String sessionId, String md5, DateTime date, @Nullable TransformInfo transform) {
        super(sessionId, "andro");
        this.date = date;
        this.md5 = md5;
        this.transform = transform;
    }
}
