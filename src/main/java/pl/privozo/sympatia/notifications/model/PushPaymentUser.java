/*
 * Carries only the notification type of a payment push, bound to the JSON key notificationType; no
 * payload is kept.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PushPaymentUser {
    @SerializedName(value = "notificationType")
    private int notificationType;


    public int getNotificationType() {
        return notificationType;
    }
}
