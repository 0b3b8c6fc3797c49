package app.notification.inapp;

import androidx.appcompat.app.AppCompatActivity;

public abstract class NotificationViewProvider {

    /**
     * Null until the first provider is constructed, so read it only after init.
     */
    public static NotificationViewProvider instance;

    // The most recently created provider becomes the shared instance.
    public NotificationViewProvider() {
        instance = this;
    }

    public abstract NotificationView provideView(AppCompatActivity activity);
}
