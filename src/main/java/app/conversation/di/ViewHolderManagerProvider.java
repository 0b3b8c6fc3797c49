/*
 * Gets the view-holder manager built from ChatModule's ten numbered delegates and rejects null;
 * each get builds a new manager and delegate set unless the DoubleCheck wrapper has cached one.
 */
package app.conversation.di;

import java.util.Objects;

import javax.inject.Provider;

import app.chat.list.ViewHolderManager;

public final class ViewHolderManagerProvider implements Provider<ViewHolderManager> {

    public final ChatModule module;

    public ViewHolderManagerProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public ViewHolderManager get() {
        ViewHolderManager viewHolderManager = module.providesViewHolderManager();
        Objects.requireNonNull(viewHolderManager, "Cannot return null from a non-@Nullable @Provides method");
        return viewHolderManager;
    }
}
