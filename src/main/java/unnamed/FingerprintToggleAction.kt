/*
 * Runs one branch of the fingerprint switch on the security settings screen, chosen by kind: 0
 * turns fingerprint use off and 1 turns it on. The target is a CompoundButton for kind 0 and a
 * SecurityFragment for kind 1. Each branch fetches the user status manager from the injector at
 * call time, so no state is held between calls.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import android.widget.CompoundButton
import app.di.CoreComponentImpl
import app.di.Injector
import app.util.FingerprintHelper
import pl.privozo.sympatia.settings.fragment.SecurityFragment

class FingerprintToggleAction(
    val kind: Int,
    val target: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> { // toggled off
                val userStatusManager = Injector.obtainBaseComponent().userStatusManager
                // The stored flag is cleared first; a null target only skips unchecking the
                // button.
                userStatusManager.setFingerprintEnabled(false)
                (this.target as CompoundButton?)?.isChecked = false
            }

            1 -> { // toggled on
                val context = (this.target as SecurityFragment).requireContext()

                // If fingerprint is already set up on the device, only the flag is stored.
                // Otherwise the fragment is marked checked, the flag is stored anyway, and the
                // system security settings screen is opened.
                if (FingerprintHelper.isFingerprintSetUp(context)) {
                    val userStatusManager = Injector.obtainBaseComponent().userStatusManager
                    userStatusManager.setFingerprintEnabled(true)
                } else {
                    (this.target as SecurityFragment).checkedState = true
                    val userStatusManager = Injector.obtainBaseComponent().userStatusManager
                    userStatusManager.setFingerprintEnabled(true)

                    val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                    (this.target as SecurityFragment).requireContext().startActivity(intent)
                }
            }

            else -> throw NullPointerException()
        }
    }
}
