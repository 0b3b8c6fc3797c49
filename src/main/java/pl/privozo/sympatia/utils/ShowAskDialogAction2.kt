package pl.privozo.sympatia.utils

/**
 * Does nothing when invoked; use where a dialog action must be supplied.
 */
object ShowAskDialogAction2 : (() -> Unit) {
    override fun invoke() {
        // empty
    }
}
