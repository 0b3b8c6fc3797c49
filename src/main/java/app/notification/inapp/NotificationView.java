/*
 * A view that can display itself on an activity, given an untyped payload.
 */
package app.notification.inapp;

import androidx.appcompat.app.AppCompatActivity;

public interface NotificationView {

    void show(AppCompatActivity page, Object context);
}
