/*
 * Returns, when invoked, one camera area limit chosen by kind: 0 gives the maximum number of focus
 * areas and 1 the maximum number of metering areas from the supported parameters.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters

class CameraAreaLimitsSupplier(
        val kind: Int,
        val parameters: Any?
) : Function0<Int?> {
    override fun invoke(): Int? {
        when (this.kind) {
            0 -> {
                return (this.parameters as SupportedParameters).n.maxNumFocusAreas
            }
            1 -> {
                return (this.parameters as SupportedParameters).n.maxNumMeteringAreas
            }
            else -> {
                // Any kind other than 0 or 1 throws.
                throw NullPointerException()
            }
        }
    }
}
