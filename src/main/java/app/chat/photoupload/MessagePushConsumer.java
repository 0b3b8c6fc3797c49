/*
 * Handles each incoming message push. Pushes with notification type -99 are ignored. For all
 * others, the shared new-message push list in MessengerDi's ChatUpdatesComponent is reduced to one
 * entry per sender, and a push from the user whose chat this presenter shows is marked read.
 * Notification types 38 to 42 then move the presenter's videoCallState and icon. Both the list and
 * videoCallState are shared state that this consumer changes in place.
 */
package app.chat.photoupload;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatUpdatesComponent;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.notifications.model.MessagePush;
import pl.privozo.sympatia.notifications.model.MessagePushContent;

public final class MessagePushConsumer implements io.reactivex.rxjava3.functions.Consumer<MessagePush> {
    public final ChatPresenterImpl presenter;

    public MessagePushConsumer(ChatPresenterImpl chatPresenterImpl) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public final void accept(MessagePush messagePush) {
        if (messagePush.getNotificationType() != -99) {
            // The component or its list can be null; the list update is then skipped, but the
            // video call handling below still runs.
            ChatUpdatesComponent component = MessengerDi.chatUpdatesComponent;
            if (component != null) {
                ArrayList<MessagePush> newMessagePushesList = component.getNewMessagePushesList();
                if (newMessagePushesList != null) {
                    // only the latest push of each user is kept in the list
                    ArrayList<MessagePush> pushesFromSameUser = new ArrayList<>();
                    for (MessagePush oldPush : newMessagePushesList) {
                        if (Objects.equals(oldPush.getUsername(), messagePush.getUsername())) {
                            pushesFromSameUser.add(oldPush);
                        }
                    }
                    // Matches are removed after the first loop, not inside it, so
                    // newMessagePushesList is not changed while it is being iterated.
                    for (MessagePush oldPush : CollectionsKt.toList(pushesFromSameUser)) {
                        newMessagePushesList.remove(oldPush);
                    }
                    // Pushes from the user this presenter's chat is with are stored with read set
                    // to true.
                    if (Objects.equals(this.presenter.chatUsername, messagePush.getUsername())) {
                        MessagePushContent data = messagePush.getData();
                        if (data != null) {
                            data.setRead(true);
                        }
                    }
                    // The new push is appended last: for a list [A1, B], a new push A2 removes A1
                    // and gives [B, A2].
                    newMessagePushesList.add(messagePush);
                }
            }
            switch (messagePush.getNotificationType()) {
                case 38:
                case 39:
                case 40:
                case 41:
                case 42: {
                    ChatPresenterImpl presenter = this.presenter;
                    int type = messagePush.getNotificationType();
                    // types 38-40 switch the state to 5, types 41-42 to 4, unless it is already set
                    if ((type == 38 || type == 39 || type == 40) && presenter.videoCallState != 5) {
                        presenter.videoCallState = 5;
                        presenter.updateVideoChatIcon(5);
                    } else if ((type == 41 || type == 42) && presenter.videoCallState != 4) {
                        presenter.videoCallState = 4;
                        presenter.updateVideoChatIcon(4);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
