/*
 * Watches the chat's view states and shows one specific error on the fragment; states other than
 * errors have no effect.
 */
package app.chat.handlers

import androidx.lifecycle.Observer
import app.resources.drawable.StringResources
import b2.b.a.s0.viewmodel.ErrorState
import b2.b.a.s0.viewmodel.ViewState
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

class ChatErrorObserver(private val fragment: ChatFragment) : Observer<ViewState> {
    override fun onChanged(t: ViewState) {
        when (t) {
            is ErrorState -> t.throwable.message?.let {
                // Null messages and messages with any other prefix are dropped silently.
                if (it.startsWith("-75")) {
                    fragment.showError(StringResources.error_limit_rached_iq)
                }
            }
        }
    }
}
