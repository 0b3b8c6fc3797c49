/*
 * Picks a camera resolution for the fotoapparat library: from the offered resolutions it returns
 * the one whose pixel area lies nearest to that of 1920x1080, or null when none are offered.
 */
package pl.privozo.sympatia.camera.fragment

import app.assistant.camera.AssistantCameraFragment as CameraFragment

import io.fotoapparat.parameter.Resolution

class FullHdResolutionSelector(private val target: CameraFragment) : Function1<Iterable<Resolution>, Resolution?> {

    // Picks the resolution whose area is closest to 1920x1080; null when there is none
    override fun invoke(iterable: Iterable<Resolution>): Resolution? {
        // The candidates are put into a list so they can be read by index.
        val mutableList: MutableList<Resolution> = iterable.toMutableList()
        if (!mutableList.isEmpty()) {
            var closest = mutableList[0]
            // 2073600 is 1920 times 1080; the distance is the absolute difference in pixel count,
            // e.g. 1280x720 has 921600 pixels and so lies 1152000 away.
            var closestDiff: Int = Math.abs(closest.area - 2073600)
            val size: Int = mutableList.size
            for (i in 1 until size) {
                val diff: Int = Math.abs(mutableList[i].area - 2073600)
                // Strict less-than keeps the earlier resolution on a tie, so with equal distances
                // the first one offered wins.
                if (diff < closestDiff) {
                    closest = mutableList[i]
                    closestDiff = diff
                }
            }
            return closest
        }
        return null
    }
}
