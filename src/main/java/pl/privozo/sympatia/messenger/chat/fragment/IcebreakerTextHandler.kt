/*
 * Handles a tapped icebreaker suggestion: it puts the suggestion into the chat input, logs the
 * click, sets icebreakerSelected on the fragment and shows a remove link that clears the input and
 * hides itself.
 */
package pl.privozo.sympatia.messenger.chat.fragment

import android.view.View
import app.analytics.firebase.FirebaseTracker
import pl.privozo.sympatia.messenger.R
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView

class IcebreakerTextHandler(@JvmField val fragment: ChatFragment) : (CharSequence) -> Unit {
    override fun invoke(msg: CharSequence) {
        // Requires the fragment's view to exist; otherwise the non-null assertion throws.
        fragment.view!!.findViewById<MessageInputView>(R.id.textInput).setMessage(msg)
        FirebaseTracker.logEvent("messenger_ice_breaker_clicked")
        fragment.icebreakerSelected = true
        fragment.view?.findViewById<View>(R.id.tv_remove_suggestion)?.run {
            visibility = View.VISIBLE
            setOnClickListener {
                fragment.view!!.findViewById<MessageInputView>(R.id.textInput).setMessage("")
                visibility = View.GONE
            }
        }
    }
}
