package app.ban.dialog;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Positive button callback of the permanent ban dialog.
 */
public final class PermanentBanDialogClickListener implements MaterialDialog.SingleButtonCallback {

  /**
   * Dialog instance.
   */
  public final PermanentBanDialog dialog;

  /**
   * Constructor.
   *
   * @param dialog dialog
   */
  public PermanentBanDialogClickListener(final PermanentBanDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(@NonNull final MaterialDialog dialogFragment, @NonNull final DialogAction dialogAction) {
    // The listener is optional; without one, the click only closes the dialog.
    if (dialog.listener != null) {
      // id of the permanent ban dialog reported to the listener
      dialog.listener.onPositiveButtonClicked(432);
    }
    // The dialog is dismissed whether or not a listener was told of the click.
    dialog.dismiss();
  }
}
