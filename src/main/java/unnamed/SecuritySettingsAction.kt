/*
 * Selector 0 opens the system security settings from a FragmentActivity; selectors 1 and 2 just
 * call target as a Function0.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

class SecuritySettingsAction(@JvmField val selector: Int, @JvmField val target: Any)
    : Function0<Unit> {

    override fun invoke() {
        when(selector) {
            0 -> (target as FragmentActivity).startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            1, 2 -> (target as Function0<Unit>)()
            else -> throw KotlinNullPointerException()
        }
    }

}
