/*
 * Models a profile-picture approval push: the notificationType key plus a data object whose
 * success flag isSuccess reports.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PushProfilePictureApprove {
    @SerializedName(value = "notificationType")
    private int notificationType;
    @SerializedName(value = "data")
    private PushContentProfilePicture data;

    public int getNotificationType() {
        return notificationType;
    }

    /**
     * Throws NullPointerException when the push had no data object.
     */
    public boolean isSuccess() {
        return data.isSuccess();
    }
}
