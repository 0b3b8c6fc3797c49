/*
 * Handles a FiftyPlusDialog button that, when dispatchResult is true, reports a positive result to
 * whatever opened the dialog, and dismisses the dialog in every case. The receiver is chosen in
 * order: target fragment, then parent fragment, then the dialog's listener, otherwise a log line.
 * Results use -1, the value of Activity.RESULT_OK, with the host activity's own intent as data.
 */
package app.dialog;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.main.menu.NavigationBaseActivity;

public final class TargetResultDispatchListener implements MaterialDialog.SingleButtonCallback {
    public final FiftyPlusDialog fiftyPlusDialog;
    public final boolean dispatchResult;

    public TargetResultDispatchListener(FiftyPlusDialog fiftyPlusDialog, boolean dispatchResult) {
        this.fiftyPlusDialog = fiftyPlusDialog;
        this.dispatchResult = dispatchResult;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        FiftyPlusDialog dialog = this.fiftyPlusDialog;
        // With dispatchResult false, the button only dismisses.
        if (dispatchResult) {
            Fragment targetFragment = dialog.getTargetFragment();
            Intent intent = null;
            if (targetFragment != null) {
                // The data is the activity's launch intent, or null when the target fragment has
                // no activity.
                Intent resultIntent = dialog.getTargetFragment().getActivity() != null
                        ? dialog.getTargetFragment().getActivity().getIntent() : intent;
                dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), -1, resultIntent);
            } else if (dialog.getParentFragment() != null) {
                Intent resultIntent = dialog.getParentFragment().getActivity() != null
                        ? dialog.getParentFragment().getActivity().getIntent() : intent;
                // A parent fragment receives FiftyPlusDialog.tagHashCode as its request code,
                // since it has no target request code.
                dialog.getParentFragment().onActivityResult(FiftyPlusDialog.tagHashCode, -1, resultIntent);
            } else {
                FiftyPlusDialog.Listener listener = dialog.listener;
                // The listener must be a NavigationBaseActivity, or the cast throws
                // ClassCastException; it opens the Bingo module.
                if (listener != null) {
                    ((NavigationBaseActivity) listener).runModule(MenuPosition.BINGO);
                } else {
                    Log.v(FiftyPlusDialog.tag,
                            "on positive button: no target (activity, target/parent fragment or listener) for onActivityResult. Nothing will happen, just the Dialog will be dismissed.");
                }
            }
        }
        // Allows state loss, so dismissing after the host has saved its state does not throw.
        dialog.dismissAllowingStateLoss();
    }
}
