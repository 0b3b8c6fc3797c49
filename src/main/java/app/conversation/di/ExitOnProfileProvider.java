/*
 * Boxes the module's primitive exit flag into a Boolean; no null check is needed because a
 * primitive can't be null.
 */
package app.conversation.di;

import javax.inject.Provider;

public final class ExitOnProfileProvider implements Provider<Boolean> {

    public final ChatModule module;

    public ExitOnProfileProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return module.provideExitOnProfile();
    }
}
