/*
 * Dagger component contract for the messenger graph: it depends on CoreComponent, installs the
 * intent and notification-bus modules, and exposes the context, request factory and user-status
 * manager; MessengerComponentImpl implements it.
 */
package pl.privozo.sympatia.messenger.di.component;

import android.content.Context;

import app.di.CoreComponent;
import app.conversation.di.MessengerIntentModule;
import app.conversation.di.NotificationsBusModule;

import dagger.Component;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.userstatus.UserStatusManager;

@Component(dependencies = CoreComponent.class, modules = { MessengerIntentModule.class, NotificationsBusModule.class })
public interface MessengerComponent {
    Context getContext();

    ReactiveRequestFactory getReactiveRequestFactory();

    UserStatusManager getUserStatusManager();
}
