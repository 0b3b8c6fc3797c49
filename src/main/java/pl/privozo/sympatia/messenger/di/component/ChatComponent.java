/*
 * Chat-scoped dependency graph built from one ChatModule under a MessengerComponentImpl parent.
 * initialize wraps each of its twelve provider fields in DoubleCheck, so each object is made at
 * most once per component, on first get, then reused. Providers that depend on other bindings
 * receive providers wired earlier: the error handler and draft store share activityProvider, and
 * the error handler also takes the parent's intent provider. Only six bindings have getters; the
 * others are reached through the public fields.
 */
package pl.privozo.sympatia.messenger.di.component;

import android.app.Activity;

import app.chat.contract.ChatPresenter;
import chat.viewmodel.MisatroViewModel;
import app.chat.list.ViewHolderManager;
import app.chat.recycler.handlers.HandlerGroup;
import chat.model.StringHolder;
import app.chat.ui.BlockedHandler;
import app.conversation.di.ActivityProvider;
import app.conversation.di.ChatModule;
import app.conversation.di.ChatPresenterProvider;
import app.conversation.di.ConversationErrorHandlerProvider;
import app.conversation.di.ExitOnProfileProvider;
import app.conversation.di.MessageDraftStoreProvider;
import app.conversation.di.MessageHandlerManagerProvider;
import app.conversation.di.OnMessageActionListenerProvider;
import app.conversation.di.QuickResponseObservableProvider;
import app.conversation.di.QuickResponseSubjectProvider;
import app.conversation.di.SendMisatroAnswerViewModelProvider;
import app.conversation.di.UserMd5ProviderProvider;
import app.conversation.di.ViewHolderManagerProvider;
import b2.b.a.s0.drafts.DraftSource;

import dagger.internal.DoubleCheck;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import pl.privozo.sympatia.api.model.messages.QuickResponse;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

public final class ChatComponent {

    /**
     * Parent graph; must be set before initialize, which reads its intent provider.
     */
    public final MessengerComponentImpl messengerComponent;

    public final ChatModule chatModule;
    public javax.inject.Provider<Activity> activityProvider;
    public javax.inject.Provider<BlockedHandler> conversationErrorHandlerProvider;
    public javax.inject.Provider<Boolean> exitOnProfileProvider;
    public javax.inject.Provider<ViewHolderManager> viewHolderManagerProvider;
    public javax.inject.Provider<ChatPresenter> chatPresenterProvider;
    public javax.inject.Provider<HandlerGroup> messageHandlerManagerProvider;
    public javax.inject.Provider<DraftSource> messageDraftStoreProvider;
    public javax.inject.Provider<Subject<QuickResponse>> quickResponseSubjectProvider;
    public javax.inject.Provider<Observable<QuickResponse>> quickResponseObservableProvider;
    public javax.inject.Provider<MessageInputView.OnMessageActionListener> onMessageActionProvider;
    public javax.inject.Provider<StringHolder> userMd5ProviderProvider;
    public javax.inject.Provider<MisatroViewModel> sendMisatroAnswerViewModelProvider;

    /**
     * The marker is ignored; every provider is wired immediately, but no chat object is created
     * until a provider's first get.
     */
    public ChatComponent(MessengerComponentImpl messengerComponent, ChatModule chatModule, ComponentMarker marker) {
        this.messengerComponent = messengerComponent;
        this.chatModule = chatModule;
        initialize(chatModule);
    }

    private void initialize(ChatModule chatModule) {
        activityProvider = DoubleCheck.provider(new ActivityProvider(chatModule));
        // Relies on activityProvider having been assigned on the line above; with the order
        // swapped this would capture a null provider.
        conversationErrorHandlerProvider = DoubleCheck.provider(new ConversationErrorHandlerProvider(chatModule, this.activityProvider, messengerComponent.messengerIntentProviderProvider));
        exitOnProfileProvider = DoubleCheck.provider(new ExitOnProfileProvider(chatModule));
        viewHolderManagerProvider = DoubleCheck.provider(new ViewHolderManagerProvider(chatModule));
        chatPresenterProvider = DoubleCheck.provider(new ChatPresenterProvider(chatModule));
        messageHandlerManagerProvider = DoubleCheck.provider(new MessageHandlerManagerProvider(chatModule));
        messageDraftStoreProvider = DoubleCheck.provider(new MessageDraftStoreProvider(chatModule, activityProvider));
        // These two cache separately, but both resolve to the module's single quickResponseBus, so
        // they return the same PublishSubject.
        quickResponseSubjectProvider = DoubleCheck.provider(new QuickResponseSubjectProvider(chatModule));
        quickResponseObservableProvider = DoubleCheck.provider(new QuickResponseObservableProvider(chatModule));
        onMessageActionProvider = DoubleCheck.provider(new OnMessageActionListenerProvider(chatModule));
        userMd5ProviderProvider = DoubleCheck.provider(new UserMd5ProviderProvider(chatModule));
        // Cached after the first get, on top of the per-activity caching ViewModelProviders
        // already does.
        sendMisatroAnswerViewModelProvider = DoubleCheck.provider(new SendMisatroAnswerViewModelProvider(chatModule));
    }

    /**
     * Each getter returns the DoubleCheck-cached value, created on the first call, so repeated
     * calls give the same instance.
     */
    public Activity getActivity() {
        return activityProvider.get();
    }

    public ChatPresenter getChatPresenter() {
        return chatPresenterProvider.get();
    }

    public BlockedHandler getConversationErrorHandler() {
        return conversationErrorHandlerProvider.get();
    }

    public MessageInputView.OnMessageActionListener getOnMessageActionListener() {
        return onMessageActionProvider.get();
    }

    public MisatroViewModel getSendMisatroAnswerViewModel() {
        return sendMisatroAnswerViewModelProvider.get();
    }

    /**
     * MessengerDi calls this to compare md5 strings when deciding whether to reuse this component.
     */
    public StringHolder getUserMd5Provider() {
        return userMd5ProviderProvider.get();
    }
}
