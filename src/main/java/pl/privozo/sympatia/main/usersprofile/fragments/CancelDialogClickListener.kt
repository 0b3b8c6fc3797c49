/*
 * Stateless singleton button callback that cancels the dialog it fires on, so one shared instance
 * serves any dialog.
 */
package pl.privozo.sympatia.main.usersprofile.fragments

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object CancelDialogClickListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        dialog.cancel()
    }
}
