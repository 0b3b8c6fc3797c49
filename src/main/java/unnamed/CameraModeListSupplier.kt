/*
 * Returns, when invoked, a list of supported camera mode strings chosen by kind: 0 for flash modes
 * and 1 for antibanding modes.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters

class CameraModeListSupplier(
        val kind: Int,
        val parameters: Any?
) : Function0<List<String>?> {
    override fun invoke(): List<String>? {
        when (this.kind) {
            0 -> {
                // A null list is replaced by the single entry "off", so kinds 0 and 1 never return
                // null.
                return (this.parameters as SupportedParameters).n.supportedFlashModes
                    ?: listOf("off")
            }
            1 -> {
                return (this.parameters as SupportedParameters).n.supportedAntibanding
                    ?: listOf("off")
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
