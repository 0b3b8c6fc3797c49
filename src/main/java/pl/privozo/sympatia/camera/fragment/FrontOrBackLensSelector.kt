/*
 * Chooses the camera lens for a Fotoapparat session from the target fragment's hasFrontCamera
 * flag; Fotoapparat calls it with the available positions.
 */
package pl.privozo.sympatia.camera.fragment

import app.assistant.camera.AssistantCameraFragment as CameraFragment

class FrontOrBackLensSelector(private val target: CameraFragment) : Function1<Iterable<io.fotoapparat.characteristic.LensPosition>, io.fotoapparat.characteristic.LensPosition?> {

    /**
     * The offered list is ignored; only hasFrontCamera decides the result.
     */
    override fun invoke(iterable: Iterable<io.fotoapparat.characteristic.LensPosition>): io.fotoapparat.characteristic.LensPosition? {
        // The flag is read on each call, so a change in the fragment counts at the next selection;
        // the result is never null.
        return if (this.target.hasFrontCamera) io.fotoapparat.characteristic.LensPosition.Front else io.fotoapparat.characteristic.LensPosition.Back
    }
}
