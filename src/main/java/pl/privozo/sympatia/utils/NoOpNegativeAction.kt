/*
 * A no-argument action that does nothing when invoked; it serves as an empty callback.
 */
package pl.privozo.sympatia.utils

object NoOpNegativeAction : (() -> Unit) {
    override fun invoke() {
        // empty
    }
}
