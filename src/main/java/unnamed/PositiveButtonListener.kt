/*
 * Reacts to a press on a MaterialDialog owned by a RemoveFromListDialogFragment, with the
 * behaviour fixed by the integer given at construction. Kind 0 passes the fragment's hashTag to
 * every listener it can reach before closing; kind 1 closes without notifying; any other kind
 * throws NullPointerException.
 */
package unnamed

import app.users.favorites.dialog.RemoveFromListDialogFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import app.dialog.PositiveButtonListener as ISimpleDialogListener

// Button callbacks of the dialog: kind 0 notifies the listener and dismisses, kind 1 only dismisses.
class PositiveButtonListener(val kind: Int, val owner: Any) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        when (kind) {
            0 -> {
                // The owner must be that fragment; any other type fails this cast with a
                // ClassCastException.
                val fragment = owner as RemoveFromListDialogFragment
                if (fragment.parentFragment is ISimpleDialogListener) {
                    (fragment.parentFragment as ISimpleDialogListener).onPositiveButtonClicked(
                        RemoveFromListDialogFragment.hashTag
                    )
                }
                // Checked separately from the parent fragment, so when both implement the listener
                // both receive the same tag.
                if (fragment.activity is ISimpleDialogListener) {
                    (fragment.activity as ISimpleDialogListener).onPositiveButtonClicked(
                        RemoveFromListDialogFragment.hashTag
                    )
                }
                // Dismissed only after the listeners have been called.
                fragment.dismiss()
            }
            1 -> (owner as RemoveFromListDialogFragment).dismiss()
            else -> throw NullPointerException()
        }
    }

}
