/*
 * Logs each throwable reported by an Rx stream to the Android error log, with its stack trace.
 */
package app.report

import android.util.Log

object ErrorLoggingConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("Error", t.localizedMessage, t)
    }
}
