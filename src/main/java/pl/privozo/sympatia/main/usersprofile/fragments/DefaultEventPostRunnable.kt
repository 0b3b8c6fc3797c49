package pl.privozo.sympatia.main.usersprofile.fragments

import a2.e.a.c
import shared.core.util.prefs.PreferenceEditor

/**
 * Stateless singleton, so the same instance can be posted repeatedly.
 */
object DefaultEventPostRunnable : Runnable {
    override fun run() {
        PreferenceEditor.update(false, c.getDefault())
    }
}
