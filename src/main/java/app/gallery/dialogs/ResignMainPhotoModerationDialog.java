/*
 * Asks the user to confirm giving up the main photo while it is under moderation. On confirm, the
 * "md5", "is_main" and "date" arguments are copied into an Intent and delivered to the parent
 * fragment, else to the target fragment, else to the inherited listener callback; if there is no
 * receiver, a warning is logged. The dialog then dismisses itself. Cancel is handled by a
 * ReviewDialogDismissListener.
 */
package app.gallery.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.util.TabTextFormatter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.joda.time.DateTime;

import pl.privozo.sympatia.R;

public class ResignMainPhotoModerationDialog extends ListenerDialogBase<ResignMainPhotoModerationDialog.Callback> {
    public static final String TAG = ResignMainPhotoModerationDialog.class.getSimpleName();
    public static final String CLASS_NAME = ResignMainPhotoModerationDialog.class.getSimpleName();
    /**
     * Derived from the class's simple name, so the value stays the same as long as the class name
     * does. Only the parent-fragment path sends it; the target-fragment path sends the target's
     * own request code.
     */
    public static final int REQUEST_CODE = CLASS_NAME.hashCode();

    public interface Callback {
        void onResignMainPhotoModerationDialogSave(String md5, DateTime uploadDate);
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        builder = builder
                .content(R.string.uxgallery_resign_main_moderation_dialog_message)
                .positiveText(TabTextFormatter.prepareOrangeText(getContext(), getString(android.R.string.ok)))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // Arguments must be set with the "md5", "is_main" and "date" keys before
                        // the button is clicked; "date" has to hold a serialized DateTime for the
                        // cast to succeed.
                        final Bundle args = ResignMainPhotoModerationDialog.this.getArguments();

                        final String md5 = args.getString("md5");
                        final boolean isMain = args.getBoolean("is_main");
                        final DateTime uploadDate = (DateTime) args.getSerializable("date");

                        final Intent data = new Intent();

                        data.putExtra("md5", md5);
                        data.putExtra("is_main", isMain);
                        data.putExtra("date", uploadDate);

                        // The parent fragment takes priority, so a dialog that has both a parent
                        // and a target fragment reports only to the parent.
                        if (getParentFragment() != null) {
                            getParentFragment().onActivityResult(REQUEST_CODE, Activity.RESULT_OK, data);
                        } else if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                        } else {
                            if (listener != null) {
                                // The callback receives only the md5 and the upload date; the
                                // is_main flag reaches only the fragment receivers through the
                                // Intent.
                                listener.onResignMainPhotoModerationDialogSave(md5, uploadDate);
                            } else {
                                Log.w(TAG, new StringBuilder("nobody interested in result from ")
                                        .append(getClass().getSimpleName())
                                        .toString()
                                );
                            }
                        }

                        // Dismissing while allowing state loss avoids the exception a plain
                        // dismiss throws once the host's state has been saved.
                        ResignMainPhotoModerationDialog.this.dismissAllowingStateLoss();
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative(new ReviewDialogDismissListener(this))
        ;

        return builder;
    }
}
