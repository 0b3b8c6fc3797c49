package app.report

import android.util.Log

/**
 * Logs any stream error under the tag "Error" and does not rethrow.
 */
object ErrorLoggingConsumer : s1.f.b0.e.f<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("Error", t.localizedMessage, t)
    }
}
