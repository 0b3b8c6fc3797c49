/*
 * Returns, when invoked, a list of supported camera sizes chosen by kind: 0 for picture sizes and
 * 1 for preview sizes. Unlike the mode supplier, nothing replaces a null list.
 */
package unnamed

import android.hardware.Camera
import io.fotoapparat.parameter.SupportedParameters

class CameraSizesSupplier(
        val kind: Int,
        val parameters: Any?
) : Function0<List<Camera.Size>?> {
    override fun invoke(): List<Camera.Size>? {
        when (this.kind) {
            0 -> {
                return (this.parameters as SupportedParameters).n.supportedPictureSizes
            }
            1 -> {
                return (this.parameters as SupportedParameters).n.supportedPreviewSizes
            }
            else -> {
                // Kinds other than 0 and 1 throw NullPointerException instead of returning null.
                throw NullPointerException()
            }
        }
    }
}
