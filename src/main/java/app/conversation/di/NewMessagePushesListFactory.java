/*
 * Provider wrapper over ActivityModule for the "pushes" list. The module builds a new empty
 * ArrayList on each call, so every get() yields a separate list, never one shared between callers.
 */
package app.conversation.di;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.notifications.model.MessagePush;

public final class NewMessagePushesListFactory implements Provider {

    public final ActivityModule module;

    public NewMessagePushesListFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        ArrayList<MessagePush> newPushesList = module.provideNewMessagePushesList();

        return Objects.requireNonNull(newPushesList, "Cannot return null from a non-@Nullable @Provides method");
    }
}
