package pl.privozo.sympatia.messenger.di.component;

import app.di.CoreComponent;
import app.conversation.di.MessengerIntentModule;
import app.conversation.di.NotificationsBusModule;

import dagger.Component;

/**
 * Building this requires a CoreComponent instance; the two modules supply the intent provider and
 * the notification bus.
 */
@Component(dependencies = CoreComponent.class, modules = { MessengerIntentModule.class, NotificationsBusModule.class })
public interface MessengerComponent {
}
