/*
 * Supplies in-app notification views. init() constructs the factory, whose base constructor
 * registers it as the shared provider, and each provideView call builds a new view for the given
 * activity.
 */
package app.notification.inapp;

import androidx.appcompat.app.AppCompatActivity;

import pl.privozo.sympatia.notifications.view.InAppNotificationView_;

public class InAppNotificationViewFactory extends NotificationViewProvider {

    private InAppNotificationViewFactory() {
        super();
    }

    public static void init() {
        new InAppNotificationViewFactory();
    }

    @Override
    public NotificationView provideView(AppCompatActivity activity) {
        InAppNotificationView_ view = new InAppNotificationView_(activity);
        // The view is constructed in code rather than inflated, so its finish-inflate setup is
        // triggered here by hand.
        view.onFinishInflate();

        return view;
    }
}
