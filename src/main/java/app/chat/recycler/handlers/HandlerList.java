/*
 * Holds a list of message handlers as a handler group.
 */
package app.chat.recycler.handlers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HandlerList implements HandlerGroup {
    public final List<MessageHandler> handlers;

    public HandlerList(@NotNull List<? extends MessageHandler> handlerList) {
        // The cast stores the caller's list itself, so later changes to that list show here.
        this.handlers = (List<MessageHandler>) handlerList;
    }
}
