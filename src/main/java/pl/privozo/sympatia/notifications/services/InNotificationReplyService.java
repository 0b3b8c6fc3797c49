/*
 * Sends the text typed into a notification's reply field as a message to the notification's
 * username, once the base class has obtained a session. If the intent carries no remote input
 * results, the notification is removed and nothing is sent. If the session fails, a connection
 * error toast is shown and the notification is removed.
 */
package pl.privozo.sympatia.notifications.services;

import android.os.Bundle;
import android.util.Log;

import androidx.core.app.RemoteInput;

import java.util.concurrent.CountDownLatch;

import app.push.StringResources;
import app.push.service.ConnectionErrorHandler;
import app.push.service.CountDownReleaser;
import app.push.service.SendMessageResponseHandler;

public class InNotificationReplyService extends NotificationAbstractIntentService {

    public String replyText;

    @Override
    public void onFailedSession(Throwable throwable) {
        showErrorMessage(getString(StringResources.toast_connection_error));
        cancelNotification();
    }

    @Override
    public void onNotificationAction() {
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            replyText = remoteInput.getString("text");
            Log.v(
                    tag,
                    "Obtained message from remote input: "+ replyText
            );
            // The latch is created before subscribing, and doFinally releases it on success or
            // error. The base onHandleIntent waits on it after the session latch, so the worker
            // thread stays alive until the send has finished.
            actionLatch = new CountDownLatch(1);
            requestFactory.sendMessage(username, replyText).doFinally(new CountDownReleaser(actionLatch)).subscribe(
                    new SendMessageResponseHandler(this),
                    new ConnectionErrorHandler(this)
            );
        } else {
            cancelNotification();
        }
    }
}
