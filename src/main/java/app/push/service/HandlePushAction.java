/*
 * Rx bi-consumer that runs when a source finishes, whether with a value or an error. It hands its
 * stored string to PushMessageHandler.handlePush, which parses that string as push JSON. The two
 * callback arguments do not change what it does.
 */
package app.push.service;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.functions.BiConsumer;

public final class HandlePushAction implements BiConsumer<@Nullable Object, @Nullable Object> {
    public final PushMessageHandler handler;
    public final String username;

    public HandlePushAction(PushMessageHandler handler, String username) {
        this.handler = handler;
        this.username = username;
    }

    @Override
    public void accept(Object user, Object throwable) {
        handler.handlePush(username);
    }
}
