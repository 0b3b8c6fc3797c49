/*
 * Runs one camera step on a Fotoapparat holder or forwards a callback, chosen by kind. Kind 0
 * starts the camera and then orientation monitoring, and kind 1 undoes both in reverse order.
 * Kinds 2 and 3 complete a WhenDoneListener with null, and kind 4 calls a wrapped function. Kinds
 * 0 and 1 work on the same device and orientation sensor, both read from the holder.
 */
package unnamed

import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.routine.camera.`StopRoutineKt$shutDown$1`
import io.fotoapparat.routine.orientation.`StartOrientationRoutineKt$startOrientationMonitoring$1`
import io.fotoapparat.Fotoapparat
import io.fotoapparat.result.WhenDoneListener
import kotlinx.coroutines.CompletableDeferred

class OrientationRoutineAction(
    val kind: Int,
    val target: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> { // start camera
                val holder = this.target as Fotoapparat
                val device = holder.c
                val orientationSensor = Fotoapparat.`_access$getOrientationSensor$p`(holder)
                val onError = holder.a

                // If the deferred held by the device is already completed, the camera counts as
                // started, and a second start throws IllegalStateException instead of starting
                // again.
                if ((device.c as CompletableDeferred<*>).isCompleted) {
                    throw IllegalStateException("Camera has already started!")
                }

                // A CameraException from start goes to the function taken from the holder instead
                // of propagating. Other exception types still escape.
                try {
                    io.fotoapparat.routine.camera.StartRoutineKt.start(device, orientationSensor)
                    // The listener is attached only after start returns, so a failed start
                    // leaves orientation monitoring off.
                    val listener = `StartOrientationRoutineKt$startOrientationMonitoring$1`(device)
                    orientationSensor.a = listener
                    orientationSensor.d.enable()
                } catch (exception: CameraException) {
                    onError(exception)
                }
            }

            1 -> { // stop camera
                val holder = this.target as Fotoapparat
                val device = holder.c
                val orientationSensor = Fotoapparat.`_access$getOrientationSensor$p`(holder)

                // The focal point listener is replaced only when the device's i value is non-null.
                // Orientation is then disabled before the selected camera is stopped.
                device.i?.setFocalPointListener(`StopRoutineKt$shutDown$1`.a)
                orientationSensor.d.disable()

                io.fotoapparat.routine.camera.StopRoutineKt.stop(device, device.getSelectedCamera())
            }

            // Kinds 2 and 3 behave the same way and pass null as the result.
            2 -> { // invoke callback with null
                (this.target as WhenDoneListener<Any?>).whenDone(null)
            }

            3 -> { // invoke callback with null
                (this.target as WhenDoneListener<Any?>).whenDone(null)
            }

            // The wrapped function's return value is discarded.
            4 -> { // invoke wrapped function
                (this.target as Function0<*>).invoke()
            }

            else -> throw NullPointerException()
        }
    }
}
