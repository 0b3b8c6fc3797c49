/*
 * Conversation-list graph built from an ActivityModule: initialize wraps a factory over that
 * module in DoubleCheck for each of its five providers, so each value is created on first get and
 * then reused for this component. Only the read-update set and the new-push list have getters; the
 * other three providers are reached through public fields.
 */
package pl.privozo.sympatia.messenger.di.component;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ui.anim.GenderAware;
import app.conversation.di.ActivityModule;
import app.conversation.di.ActivityProviderFactory;
import app.conversation.di.ConversationListFormatterFactory;
import app.conversation.di.MessageDraftStoreFactory;
import app.conversation.di.NewMessagePushesListFactory;
import app.conversation.di.UserReadUpdateListFactory;
import b2.b.a.s0.drafts.DraftSource;

import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.Set;

import pl.privozo.sympatia.notifications.model.MessagePush;

public final class ChatUpdatesComponent {

    public javax.inject.Provider<GenderAware> updatesProvider;
    public javax.inject.Provider<DraftSource> draftStoreProvider;
    public javax.inject.Provider<AppCompatActivity> appCompatActivityProvider;
    public javax.inject.Provider<Set<String>> userReadUpdateListProvider;
    public javax.inject.Provider<ArrayList<MessagePush>> newMessagePushesListProvider;

    public ChatUpdatesComponent(MessengerComponentImpl messengerComponent, ActivityModule activityModule, ComponentMarker marker) {
        initialize(activityModule);
    }

    private void initialize(ActivityModule activityModule) {
        this.updatesProvider = DoubleCheck.provider(new ConversationListFormatterFactory(activityModule));
        this.draftStoreProvider = DoubleCheck.provider(new MessageDraftStoreFactory(activityModule));
        this.appCompatActivityProvider = DoubleCheck.provider(new ActivityProviderFactory(activityModule));
        this.userReadUpdateListProvider = DoubleCheck.provider(new UserReadUpdateListFactory(activityModule));
        this.newMessagePushesListProvider = DoubleCheck.provider(new NewMessagePushesListFactory(activityModule));
    }

    /**
     * Returns the same Set instance on every call, so any change one caller makes to it is seen by
     * later callers.
     */
    public Set<String> getUserReadUpdateList() {
        return userReadUpdateListProvider.get();
    }

    /**
     * Same caching as the set: one ArrayList per component, shared by every caller.
     */
    public ArrayList<MessagePush> getNewMessagePushesList() {
        return newMessagePushesListProvider.get();
    }
}
