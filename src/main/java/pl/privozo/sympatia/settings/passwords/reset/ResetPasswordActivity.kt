/*
 * Opens from a link carrying a password-reset key, pulls a 32-character key from the URI, checks
 * it with the server and then shows the set-new-password fragment or sends the user to the
 * forgotten-password screen. All of this runs only on first creation, so a recreated activity
 * neither repeats the request nor adds a second fragment.
 */
package pl.privozo.sympatia.settings.passwords.reset

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.base.handlers.BaseFragment
import pl.privozo.sympatia.R
import app.resources.drawable2.StringIds
import app.resources.drawable2.ViewIds
import app.settings.changepassword.SetNewPasswordScreenFragment
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.settings.activity.AbstractSettingsActivity

open class ResetPasswordActivity : AbstractSettingsActivity() {

    /**
     * One string serves both as the toolbar title and as the window title set at the end of
     * onCreate.
     */
    private val titleRes: Int = StringIds.title_activity_reset_password

    @JvmField
    var resetHash: String? = null

    /**
     * Throws if called, because this screen adds its own fragment in onCreate.
     */
    override fun getFragment(): BaseFragment = throw RuntimeException("Method not needed...")

    override fun getToolbarTitle(): Int = titleRes

    override fun supportsAddFragmentViaParent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useSplashScreenForRecentAppsAndApplyFlagSecure(true)
        setContentView(R.layout.activity_container_reset_password)
        if (savedInstanceState == null) {
            // the reset key is taken from the deep link's URI
            val data: Uri? = intent?.data
            if (data != null) {
                // Group 1 is the 32 characters after the first slash that precedes a run of them:
                // for "…/reset/" plus 32 allowed characters, it is those 32, and a run of only 31
                // gives no match.
                val match = "/([0-zA-Z,]{32,32})".toRegex().find(data.toString())
                if (match != null) {
                    resetHash = match.groupValues[1]
                }
            }

            // doFinally hides the progress bar on both success and error.
            subscriptions.add(reactiveRequestFactory.checkResetKey(resetHash)
                    .doFinally {
                        findViewById<View>(R.id.progress_bar).visibility = View.GONE
                    }
                    .subscribe({
                        val checkResetKeyResponse: Responses.CheckResetKeyResponse = it
                        // A response without data takes the same path as a rejected key.
                        if (checkResetKeyResponse.data != null) {
                            val builder = SetNewPasswordScreenFragment.Builder()
                            // The fragment receives both the key and the username returned for it.
                            builder.args().putString("hash", resetHash)
                            builder.args().putString("username", checkResetKeyResponse.data!!.username)
                            val fragment: Fragment = SetNewPasswordScreenFragment()
                            fragment.arguments = builder.args()

                            supportFragmentManager
                                    .beginTransaction()
                                    .add(ViewIds.container, fragment)
                                    .commit()

                        } else {
                            val intentBuilder = ForgottenPasswordActivity_.IntentBuilder(this@ResetPasswordActivity)
                            intentBuilder.get().putExtra("fromReset", true)
                            intentBuilder.start()

                            // Finishing keeps Back from returning to this screen.
                            finish()
                        }
                    }, {
                        // On error only a toast is shown, so the screen stays empty with no
                        // fragment.
                        Toast.makeText(this@ResetPasswordActivity, getString(StringIds.toast_connection_error), Toast.LENGTH_LONG).show()
                    })
            )

        }
        // Runs on every creation, including recreation.
        setTitle(titleRes)
    }
}
