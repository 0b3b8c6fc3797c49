/*
 * Singleton Runnable that calls PreferenceEditor.update with false and the default EventBus each
 * time it runs.
 */
package pl.privozo.sympatia.main.usersprofile.fragments

import org.greenrobot.eventbus.EventBus
import app.util.PreferenceEditor

object DefaultEventPostRunnable : Runnable {
    override fun run() {
        PreferenceEditor.update(false, EventBus.getDefault())
    }
}
