/*
 * Keeps two optional strings, apiVariant and webviewVariant, in the app's default
 * SharedPreferences under keys of the same names. Callers share one lazily created instance from
 * getInstance.
 */
package pl.privozo.sympatia.api.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class ApiVariantPreference(context: Context) {
    companion object {
        private val lock = Any()
        private lateinit var instance: ApiVariantPreference

        @JvmStatic
        fun getInstance(context: Context): ApiVariantPreference {
            // The lock lets only one instance be built; the context passed on later calls is
            // ignored.
            synchronized(lock) {
                if (!::instance.isInitialized) {
                    instance = ApiVariantPreference(context)
                }
            }
            return instance
        }
    }

    private val preference: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Reads return null when the key was never written; writes use apply, which saves
     * asynchronously, and setting null removes the key.
     */
    var apiVariant: String?
        get() = preference.getString("apiVariant", null)
        set(value) = preference.edit().putString("apiVariant", value).apply()

    var webviewVariant: String?
        get() = preference.getString("webviewVariant", null)
        set(value) = preference.edit().putString("webviewVariant", value).apply()
}
