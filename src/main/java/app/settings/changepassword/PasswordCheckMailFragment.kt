/*
 * Shows the screen that confirms a password-reset mail was sent, with the address in bold inside
 * the hint text. The buttons and the "mail not received" link pass navigation or a resend to the
 * presenter, if one is set. The email is kept across recreation under the "mail" key. hasActionBar
 * chooses how the return button navigates.
 */
package app.settings.changepassword

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.handlers.BaseFragment
import pl.privozo.sympatia.R
import app.resources.drawable2.StringIds
import app.resources.drawable2.ViewIds
import app.settings.password.reset.PasswordEntryPresenter
import com.binaryfork.spanny.Spanny

open class PasswordCheckMailFragment : BaseFragment() {

    override fun getFragmentTitle(): Int = 0

    override fun getGaScreenName(): String = "Forgot_Password_CheckEmail"

    /**
     * This is read only in onViewCreated, so it must be set before the view is created. Changing
     * it later doesn't rewire the buttons.
     */
    var hasActionBar = false

    var email: String? = null

    /**
     * A public field so Java callers can assign it directly. While it is null, every click handler
     * here does nothing.
     */
    @JvmField
    var presenter: PasswordEntryPresenter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // If the key is missing or holds null, the default "" is used, so a restored email is
            // never null.
            email = savedInstanceState.getString("mail", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_password_check_mail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mail", email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With an action bar, the screen shows up-navigation and the forgotten-password title, and
        // the return button goes back to the start of the flow. Without one, it returns to login.
        if (hasActionBar) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity?.setTitle(StringIds.forgotten_password)

            requireView().findViewById<Button>(ViewIds.btn_return)?.apply {
                setOnClickListener {
                    presenter?.apply {
                        gotToStartFromPasswordCheckMail()
                    }
                }
            }
        } else {
            requireView().findViewById<Button>(ViewIds.btn_return)?.apply {
                setOnClickListener {
                    presenter?.apply {
                        goBackToLoginFromOtherFragments()
                    }
                }
            }
        }

        // The check-mail button always goes back to login, whatever hasActionBar is.
        requireView().findViewById<Button>(ViewIds.btn_check_mail)?.apply {
            setOnClickListener {
                presenter?.apply {
                    goBackToLoginFromOtherFragments()
                }
            }
        }

        requireView().findViewById<TextView>(ViewIds.tv_hint)?.apply {
            // The email is put into the formatted string, and then each place it appears in that
            // text is bolded.
            val spannable = Spanny(getString(StringIds.forgotten_pass_email_sent, email))
            spannable.findAndSpan(email ?: "") {
                StyleSpan(Typeface.BOLD)
            }
            text = spannable
        }

        requireView().findViewById<TextView>(ViewIds.tv_mail_not_received)?.apply {
            setOnClickListener {
                presenter?.apply {
                    // Asks the presenter to send the reset mail again to the current email, which
                    // may be null.
                    sendResetPasswordOnEmail(email)
                }
            }
        }
    }
}
