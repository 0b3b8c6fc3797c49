/*
 * Handles the reply to a message sent from a notification. When the response carries an error, it
 * posts a separate notification with the push_error_no_more_free_messages text, and tapping it
 * opens the conversation with the service's stored username. In every case, the reply service's
 * own notification is then cancelled.
 */
package app.push.service;

import android.app.Notification;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.push.ActivityIntentProvider;
import app.push.IntentProvider;
import app.push.NotificationBuilder;
import app.push.NotificationUtils;
import app.push.StringResources;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.notifications.services.InNotificationReplyService;

public final class SendMessageResponseHandler implements Consumer {
    public final InNotificationReplyService service;

    public SendMessageResponseHandler(InNotificationReplyService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object response) {
        InNotificationReplyService service = this.service;
        // The cast assumes the stream emits send-message responses; any other type throws
        // ClassCastException, and a null response fails at getError.
        Response sendMessageResponse = (Responses.SendMessageResponse) response;
        Objects.requireNonNull(service);

        // Any non-null error, whatever its kind, shows the same message.
        if (sendMessageResponse.getError() != null) {
            final String errorMessage = service.getString(StringResources.push_error_no_more_free_messages);
            String username = service.username;
            // A random id keeps each error notification from replacing an earlier one; if two ids
            // happen to be equal, the older notification is overwritten.
            int notificationId = NotificationUtils.random.nextInt();
            IntentProvider intentProvider = NotificationUtils.intentProvider;
            PushNotificationBuilder.ShowConversationPushNotification conversationNotification =
                    new PushNotificationBuilder.ShowConversationPushNotification(username, false);
            Intent intent = ((ActivityIntentProvider) intentProvider).getInstance(service, conversationNotification, 0, 0);
            // Tapping the error notification opens the conversation it belongs to
            NotificationBuilder builder = new NotificationBuilder(NotificationUtils.intentProvider);
            builder.text = errorMessage;
            builder.context = service;
            // The title is a fixed literal rather than a resource and is reused as the big-text
            // title.
            builder.title = "Sympatia";
            builder.notificationIndex = notificationId;
            builder.contentIntent = intent;
            builder.vibrateEnabled = true;
            builder.style = new NotificationCompat.BigTextStyle().bigText(errorMessage).setBigContentTitle("Sympatia");
            // Posted on the messages channel. The same random id is given to the builder and to
            // notify.
            builder.channelId = "messages";
            Notification notification = builder.build();
            NotificationManagerCompat.from(service).notify(notificationId, notification);
        }

        // Runs after the error branch, so the reply notification is removed whether or not sending
        // failed.
        service.cancelNotification();
    }
}
