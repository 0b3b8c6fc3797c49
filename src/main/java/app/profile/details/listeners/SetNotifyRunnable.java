/*
 * Shared runnable that posts a toolbar event with false to the default EventBus each time it runs.
 */
package app.profile.details.listeners;

import org.greenrobot.eventbus.EventBus;

import app.util.PreferenceEditor;

public final class SetNotifyRunnable implements Runnable {
    public static final SetNotifyRunnable INSTANCE = new SetNotifyRunnable();

    @Override
    public final void run() {
        PreferenceEditor.postToolbarEvent(false, EventBus.getDefault());
    }
}
