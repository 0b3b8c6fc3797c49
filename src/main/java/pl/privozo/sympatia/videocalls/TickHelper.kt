/*
 * Counts down from 35 to 0 on a one-second interval, emitting each value and completing after 0.
 * The counter and the interval subscription live in this singleton and are shared by all callers,
 * so each start resets the count and disposes the previous interval.
 */
package pl.privozo.sympatia.videocalls

import android.util.Log
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Timed
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.TimeUnit

object TickHelper {

    private var totalTickTime = 35
    private lateinit var tickObserver: Disposable

    fun start(): Observable<Int> {
        totalTickTime = 35
        // Disposes the previous countdown so two intervals never decrement the same counter.
        if (::tickObserver.isInitialized) {
            tickObserver.dispose()
        }
        return Observable.create { emitter ->
            emitInterval(
                emitter
            )
        }
    }

    private fun emitInterval(emitter: ObservableEmitter<Int>) {
        tickObserver = Observable.interval(1, TimeUnit.SECONDS)
            .timeInterval()
            .subscribe { event ->
                emitTick(
                    emitter,
                    event
                )
            }
        // Disposing the returned observable also stops the interval.
        emitter.setDisposable(tickObserver)
    }

    private fun emitTick(
        emitter: ObservableEmitter<Int>,
        event: Timed<Long>
    ) {
        // Emits before decrementing, so the values run 35, 34, ... 0, which is 36 values over
        // about 36 seconds, and completion follows the emission of 0.
        emitter.onNext(totalTickTime)
        if (totalTickTime > 0) {
            totalTickTime--
        } else {
            emitter.onComplete()
            tickObserver.dispose()
        }
        Log.d(
            "DEBUG",
            "inteval time seconds ${event.time()}"
        )
    }
}
