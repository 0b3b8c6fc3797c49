/*
 * Fetches the activity-scoped MisatroViewModel through ChatModule on each get and rejects null;
 * ViewModelProviders already returns the same instance for the same activity.
 */
package app.conversation.di;

import java.util.Objects;

import javax.inject.Provider;

import chat.viewmodel.MisatroViewModel;

public final class SendMisatroAnswerViewModelProvider implements Provider<MisatroViewModel> {

    public final ChatModule module;

    public SendMisatroAnswerViewModelProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public MisatroViewModel get() {
        MisatroViewModel viewModel = module.provideSendMisatroAnswerViewModel();
        Objects.requireNonNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
