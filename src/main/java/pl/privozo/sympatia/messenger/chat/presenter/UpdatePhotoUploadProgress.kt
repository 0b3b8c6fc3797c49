/*
 * Binds updatePhotoUploadProgress on a ChatView as an (Int) -> Unit that passes each progress
 * value to the fragment's upload dialog.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

import app.chat.contract.ChatView

import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class UpdatePhotoUploadProgress(impl: ChatView): FunctionReferenceImpl(
        1,
        impl,
        ChatView::class.java,
        "updatePhotoUploadProgress",
        "updatePhotoUploadProgress(I)V",
        0
), (Int) -> Unit {
    /**
     * The receiver is cast to ChatFragment, so any other ChatView throws. The counts are fixed at
     * 1 of 1, and a null dialog skips the update.
     */
    override fun invoke(progress: Int) {
        (this.receiver as ChatFragment).uploadProgressDialog?.updateProgress(1, 1, progress)
    }
}
