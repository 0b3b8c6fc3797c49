/*
 * Handles taps on an in-app notification: it dismisses the notification view, then posts the push
 * payload's content intent to the shared instance holder.
 */
package app.notification.inapp;

import android.view.View;

import app.push.model.PushNotificationData;
import app.shared.instances.SynchronizedInstanceHolder;

import pl.privozo.sympatia.notifications.view.InAppNotificationView;

public class InAppNotificationClickListener implements View.OnClickListener {

    public final InAppNotificationView view;
    public final PushNotificationData presenter;

    public InAppNotificationClickListener(InAppNotificationView v, PushNotificationData data) {
        view = v;
        presenter = data;
    }

    @Override
    public void onClick(View v) {
        // The view is dismissed first, so it closes even if posting the intent throws.
        view.dismiss();

        SynchronizedInstanceHolder
                .getInstance()
                .post(presenter.contentIntent);
    }
}
