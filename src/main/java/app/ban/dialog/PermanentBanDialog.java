/*
 * Shows a material dialog with a title, a message and one OK button that cancelling cannot close.
 * The base fragment passes build a builder to fill. OK goes to PermanentBanDialogClickListener,
 * which passes a fixed int to the public listener field when it is set and then dismisses this
 * dialog.
 */
package app.ban.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.handlers.StringIds;
import app.dialog.BaseMaterialDialogFragment;
import app.dialog.PositiveButtonListener;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Permanent ban dialog.
 */
public class PermanentBanDialog extends BaseMaterialDialogFragment {

  /**
   * Positive button click listener.
   */
  public PositiveButtonListener listener;

  @Override
  public MaterialDialog.Builder build(@NonNull final MaterialDialog.Builder builder) {
    builder.title(getString(StringIds.permanent_ban_dialog_title));
    builder.content(getString(StringIds.permanent_ban_dialog_message));
    // With cancelling off, back presses and outside taps leave the dialog open.
    builder.cancelable(false);
    builder.positiveText(getString(android.R.string.ok));
    // The handler keeps this fragment and reads listener only at click time, so listener may be
    // assigned after build runs.
    builder.onPositive(new PermanentBanDialogClickListener(this));
    return builder;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

}
