/*
 * Holds the label and PendingIntent of one notification action. Both fields are public and can be
 * reassigned after construction.
 */
package app.push;

import android.app.PendingIntent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class NotificationAction {
    public String text;
    public PendingIntent intent;

    // The icon resource is accepted but not kept.
    public NotificationAction(@NonNull String text, @NonNull PendingIntent pendingIntent, @DrawableRes int icon) {
        this.text = text;
        this.intent = pendingIntent;
    }
}
