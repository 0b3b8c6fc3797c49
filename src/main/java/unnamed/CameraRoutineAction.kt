/*
 * Runs one of four camera actions, picked by the selector given at construction, with target and
 * argument cast to the types that selector expects. Selector 0 updates the configuration on a
 * Fotoapparat and then runs the update routine on the current thread. Selector 1 passes a
 * CameraException to a wrapped callback, 2 hands the argument to a WhenDoneListener, 3 applies an
 * orientation state to the selected camera, and any other selector throws.
 */
package unnamed

import io.fotoapparat.error.`ErrorCallbacksKt$onMainThread$1`
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.routine.camera.`UpdateConfigurationRoutineKt$updateCameraConfiguration$1`
import io.fotoapparat.routine.orientation.`StartOrientationRoutineKt$startOrientationMonitoring$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class CameraRoutineAction(@JvmField val selector: Int, @JvmField val target: Any, @JvmField val argument: Any?) : Function0<Unit> {

    override fun invoke() {
        when(selector) {
            0 -> with (target as io.fotoapparat.Fotoapparat) {
                f.recordMethod()
                with (c) {
                    // The camera is captured before the configuration changes, so the routine
                    // below runs against this same device.
                    val cameraDevice = selectedCamera
                    updateConfiguration(argument as io.fotoapparat.configuration.UpdateConfiguration)
                    // runBlocking holds the calling thread until the update routine completes.
                    runBlocking(block = `UpdateConfigurationRoutineKt$updateCameraConfiguration$1`(this, cameraDevice, null)
                        as suspend CoroutineScope.() -> Unit)
                }
            }
            1 -> (target as `ErrorCallbacksKt$onMainThread$1`).`$this_onMainThread`.invoke(argument as CameraException)
            2 -> (target as io.fotoapparat.result.WhenDoneListener<Any?>).whenDone(argument)
            3 -> (target as `StartOrientationRoutineKt$startOrientationMonitoring$1`).`$this_startOrientationMonitoring`
                .selectedCamera.setDisplayOrientation(argument as io.fotoapparat.hardware.orientation.OrientationState)
            else -> throw KotlinNullPointerException()
        }
    }
}
