/*
 * Material dialog fragment built from the photo-under-moderation title and message resources, with
 * one positive OK button. newInstance attaches an empty argument bundle. The button dismisses with
 * state loss allowed, so a click after the host has saved its state does not throw. The lifecycle
 * overrides only delegate to the base class.
 */
package bingo.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class PhotoUnderModerationDialog extends BaseMaterialDialogFragment {

  public static final String TAG = PhotoUnderModerationDialog.class.getSimpleName();

  public static PhotoUnderModerationDialog newInstance() {

    PhotoUnderModerationDialog fragment = new PhotoUnderModerationDialog();
    // An empty bundle still gives the fragment non-null arguments when it is recreated.
    Bundle arguments = new Bundle();
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override public MaterialDialog.Builder build(MaterialDialog.Builder builder) {

    builder.title(getString(R.string.photo_under_moderation_dialog_message_title));
    builder.content(getString(R.string.photo_under_moderation_dialog_message_message));
    builder.positiveText(getString(android.R.string.ok));
    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
      @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dismissAllowingStateLoss();
      }
    });

    return builder;
  }

  @Override public void onActivityCreated(Bundle bundle) {

    super.onActivityCreated(bundle);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

    return super.onCreateView(inflater, group, bundle);
  }
}
