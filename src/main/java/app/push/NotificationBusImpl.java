/*
 * Holds four RxJava PublishSubjects that carry message pushes, plain text, incoming calls and
 * session data to subscribers. Only message pushes have an emit method here; the other subjects
 * are reached directly through their public fields.
 */
package app.push;

import io.reactivex.rxjava3.subjects.PublishSubject;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.model.PushIncomingCall;

/**
 * Implementation of NotificationBus using RxJava PublishSubject
 */
public class NotificationBusImpl implements NotificationBus {

    public PublishSubject<MessagePush> messagePushSubject = PublishSubject.create();
    public PublishSubject<String> textSubject = PublishSubject.create();
    public PublishSubject<PushIncomingCall> incomingCallSubject = PublishSubject.create();
    public PublishSubject<Responses.GetSessionDataResponse> sessionDataSubject = PublishSubject.create();

    /**
     * A PublishSubject hands the push only to observers subscribed at this moment; nothing is
     * replayed to later subscribers.
     */
    public void emitMessagePush(MessagePush messagePush) {
        messagePushSubject.onNext(messagePush);
    }

}
