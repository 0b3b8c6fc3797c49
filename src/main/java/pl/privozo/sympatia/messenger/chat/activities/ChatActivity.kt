/*
 * Hosts one chat fragment, tagged "f", in the container layout and forwards later intents and
 * activity results to it. A fresh start copies the public fields into the fragment's arguments and
 * adds the fragment. Links with the messenger host and request-code-1 results carrying winks get
 * special handling.
 */
package pl.privozo.sympatia.messenger.chat.activities

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import pl.privozo.sympatia.R
import app.resources.drawable.StringResources
import app.resources.drawable.ViewIds
import app.chat.handlers.ChatFragmentView

import org.joda.time.DateTime

import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.base.BaseActivity
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl

open class ChatActivity : BaseActivity() {
    /**
     * Set by the caller before onCreate; these are read only on a fresh start, when they are
     * copied into the fragment arguments.
     */
    @JvmField var isOnline: Boolean = false
    @JvmField var exitOnProfile: Boolean = false
    @JvmField var md5: String? = null
    @JvmField var age: Int = 0
    @JvmField var username: String = ""

    override fun enableScreenRotation(): Boolean = true

    /**
     * Any null along intent, data or host makes the comparison null == true, which gives false.
     */
    fun isMisatroIntent(intent: Intent?): Boolean {
        val data = intent?.data
        if (data?.host?.endsWith(getString(StringResources.remote_dialog_action_messenger_misatro)) == true) {
            return true
        } else {
            return false
        }
    }

    /**
     * Only an misatro link reaches the chat fragment, with empty text. Nothing happens if no
     * fragment is tagged "f".
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (isMisatroIntent(intent)) {
            val fragment = supportFragmentManager.findFragmentByTag("f") as ChatFragment?
            fragment?.onSendMisatroRequested("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // A missing intent or extra gives 0, so nothing is added.
            val newWinksCount = data?.getIntExtra("winks", 0) ?: 0
            val fragment = supportFragmentManager.findFragmentByTag("f")
            fragment?.apply {
                if (fragment is ChatFragment && newWinksCount > 0) {
                    // The cast throws if the presenter is another implementation.
                    val presenter = fragment.presenter as ChatPresenterImpl
                    // The same Message object is passed on every loop pass; winks=3 passes it
                    // three times.
                    val message = Message()
                    message.date = DateTime.now()
                    message.isMine = true
                    message.id = ""
                    message.message = "\ud83d\ude09 Co s\u0142ycha\u0107?"
                    message.username = presenter.chatUsername
                    // One chat message per wink sent
                    for (i in 1..newWinksCount) {
                        presenter.addMessageToChat(message)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // After a rotation the fragment manager restores the tagged fragment itself, so adding it
        // again here would create a second one.
        if (savedInstanceState == null) {
            if (isMisatroIntent(intent)) {
                // finish() only schedules closing, so the fragment below is still created and
                // committed.
                finish()
            }

            val builder = ChatFragmentView.Builder()
            builder.args().putString("md5", md5)
            builder.args().putString("username", username)
            builder.args().putInt("age", age)
            builder.args().putBoolean("exitOnProfile", exitOnProfile)
            builder.args().putBoolean("online", isOnline)
            builder.args().putString("gaSource", text)
            val f: Fragment = ChatFragmentView()
            f.arguments = builder.args()

            val supportFragmentManager = supportFragmentManager
            val fragmentTransaction = supportFragmentManager?.beginTransaction()
            // The tag "f" is the one onNewIntent and onActivityResult look up.
            fragmentTransaction?.add(ViewIds.container, f, "f")?.commit()

        }
    }
}
