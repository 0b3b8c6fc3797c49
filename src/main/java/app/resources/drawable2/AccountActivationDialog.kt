/*
 * Shows a non-cancelable confirmation dialog whose title and text depend on the "isFreeze"
 * argument, with a single button. Pressing the button or dismissing the dialog calls
 * onPositiveButtonClicked with TAG on the parent fragment and on the host activity, whichever of
 * them implement PositiveButtonListener.
 */
package app.resources.drawable2

import android.content.DialogInterface
import app.dialog.BaseMaterialDialogFragment
import app.dialog.PositiveButtonListener
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class AccountActivationDialog : BaseMaterialDialogFragment() {

    companion object {
        /**
         * The hash of the class's simple name is the request code that tells listeners which
         * dialog fired the callback.
         */
        private val TAG = AccountActivationDialog::class.java.simpleName.hashCode()
    }

    override fun build(builder: MaterialDialog.Builder): MaterialDialog.Builder {
        // This is null when there are no arguments, and then no title or content is set. A missing
        // key reads as false.
        val isFreeze = arguments?.getBoolean("isFreeze")
        // True gives the activate title and description. False gives only the suspend title.
        isFreeze?.let { freeze ->
            if (freeze) {
                builder.content(getString(StringIds.settings_activate_account_dialog_desc))
                builder.title(getString(StringIds.settings_activate_account_dialog_title))
            } else {
                builder.title(getString(StringIds.settings_suspend_account_dialog_title))
            }
        }
        // The user can't back out, so the button or a programmatic dismiss is the only way to
        // close it.
        builder.cancelable(false)
        builder.positiveText(getString(StringIds.settings_activate_account_dialog_button))
        builder.onPositive(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                // Both checks run on their own, so a parent fragment and an activity that both
                // listen each get the call.
                if (parentFragment is PositiveButtonListener) {
                    (parentFragment as PositiveButtonListener).onPositiveButtonClicked(TAG)
                }
                if (activity is PositiveButtonListener) {
                    (activity as PositiveButtonListener).onPositiveButtonClicked(TAG)
                }
                dismiss()
            }
        })

        // This notifies the same listeners with the same TAG on every dismissal, including the
        // dismiss() call made by the button callback.
        builder.dismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface) {
                if (parentFragment is PositiveButtonListener) {
                    (parentFragment as PositiveButtonListener).onPositiveButtonClicked(TAG)
                }
                if (activity is PositiveButtonListener) {
                    (activity as PositiveButtonListener).onPositiveButtonClicked(TAG)
                }
            }
        })

        return builder
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
