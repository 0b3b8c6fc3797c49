/*
 * Records that a user's read state changed by adding the username to the read-update set held by
 * MessengerDi's ChatUpdatesComponent; nothing happens if the component or the set is null.
 */
package app.chat.photoupload;

import java.util.Set;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatUpdatesComponent;

public final class ReadUpdateConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<String> {
    public static final ReadUpdateConsumer INSTANCE = new ReadUpdateConsumer();

    @Override
    public final void accept(String username) {
        ChatUpdatesComponent component = MessengerDi.chatUpdatesComponent;
        if (component != null) {
            Set<String> userReadUpdateList = component.getUserReadUpdateList();
            if (userReadUpdateList != null) {
                // Because this is a Set, repeated updates for the same user leave only one entry.
                userReadUpdateList.add(username);
            }
        }
    }
}
