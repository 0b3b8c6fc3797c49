/*
 * Implements MessengerComponent: the constructor stores the core component and sets up two
 * DoubleCheck-cached providers from the intent and notification-bus modules. The three getters
 * forward to the core component after casting it to CoreComponentImpl and reject a null result.
 * Builder only carries the constructor's inputs; MessengerDi fills its fields, checks them and
 * calls the constructor.
 */
package pl.privozo.sympatia.messenger.di.component;

import android.content.Context;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.conversation.di.MessengerIntentModule;
import app.conversation.di.MessengerIntentProviderFactory;
import app.conversation.di.NotificationsBusModule;
import app.conversation.di.NotificationsBusProviderFactory;
import app.conversation.navigation.IntentProvider;
import app.push.NotificationBus;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public final class MessengerComponentImpl implements MessengerComponent {

    public final CoreComponent baseComponent;
    /**
     * ChatComponent reads this field directly to build its error handler; the constructor sets it,
     * so it is ready before any chat component exists.
     */
    public javax.inject.Provider<IntentProvider> messengerIntentProviderProvider;
    public javax.inject.Provider<NotificationBus> dataProvider;

    public MessengerComponentImpl(MessengerIntentModule intentProviderModule, NotificationsBusModule defaultModule, CoreComponent baseComponent, ComponentMarker marker) {
        this.baseComponent = baseComponent;
        initialize(intentProviderModule, defaultModule);
    }

    /**
     * Plain field holder; MessengerDi sets these fields one by one and passes them to the
     * constructor.
     */
    public static final class Builder {

        public MessengerIntentModule intentProviderModule;

        public NotificationsBusModule defaultModule;

        public CoreComponent baseComponent;

        public Builder(ComponentMarker marker) {
            this();
        }

        private Builder() { }
    }

    /**
     * Both providers cache the first value from their factory, so each module supplies one
     * instance for the life of this component.
     */
    private void initialize(MessengerIntentModule intentProviderModule, NotificationsBusModule defaultModule) {
        messengerIntentProviderProvider = DoubleCheck.provider(new MessengerIntentProviderFactory(intentProviderModule));
        this.dataProvider = DoubleCheck.provider(new NotificationsBusProviderFactory(defaultModule));
    }

    /**
     * Casts to CoreComponentImpl, so any other CoreComponent implementation fails here with
     * ClassCastException. A null result throws NullPointerException.
     */
    public Context getContext() {
        Context context = ((CoreComponentImpl) baseComponent).getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    /**
     * Same cast and null rule as getContext, applied to the request factory.
     */
    public ReactiveRequestFactory getReactiveRequestFactory() {
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) baseComponent).getReactiveRequestFactory();
        Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
        return reactiveRequestFactory;
    }

    /**
     * Same forwarding, cast and null rule for the user-status manager.
     */
    public UserStatusManager getUserStatusManager() {
        UserStatusManager userStatusManager = ((CoreComponentImpl) baseComponent).getUserStatusManager();
        Objects.requireNonNull(userStatusManager, "Cannot return null from a non-@Nullable component method");
        return userStatusManager;
    }
}
