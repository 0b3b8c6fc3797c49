/*
 * Maps the "published" value of a read-notification response as a plain string.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class SendReadNotifResponseData {

    @SerializedName("published")
    public String published;
}
