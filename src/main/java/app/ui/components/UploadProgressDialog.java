/*
 * Dialog fragment for photo transfer progress with a heading, an x-from-y counter and a progress
 * bar. It is created through newInstance and later found by fragment tag, defaulting to the simple
 * class name, so the static helpers can push progress into the shown instance. Views are bound in
 * onCreateDialog and released in onDestroyView, and updateProgress does nothing unless the dialog
 * exists and is showing. The heading picks sending, downloading or uploading text from the
 * arguments bundle.
 */
package app.ui.components;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;
import app.base.handlers.MessageStringIds;
import app.base.handlers.StringIds;

public class UploadProgressDialog extends DialogFragment {
    public static final String defaultTag = UploadProgressDialog.class.getSimpleName();
    public static final String logTag = UploadProgressDialog.class.getSimpleName();

    public TextView uploadingText;
    public TextView statusText;
    public ProgressBar progressBar;

    /**
     * newInstance never sets sendingPhoto, so isSendingPhoto is false for its instances.
     */
    public static UploadProgressDialog newInstance(boolean downloadVersion, boolean hideCounter) {
        Bundle args = new Bundle();
        UploadProgressDialog fragment = new UploadProgressDialog();
        fragment.setArguments(args);
        // Putting values after setArguments still works because the attached bundle is this same
        // object.
        args.putBoolean("downloadVersionArg", downloadVersion);
        args.putBoolean("hideCounter", hideCounter);
        return fragment;
    }

    public static UploadProgressDialog getProgressDialogLikeThis(FragmentManager fm, @Nullable String tag) {
        // Null for a null or destroyed manager or when no fragment has the tag; a fragment of
        // another type under the tag fails the cast.
        if (fm == null) {
            return null;
        } else if (fm.isDestroyed()) {
            return null;
        } else {
            if (tag == null) {
                tag = defaultTag;
            }
            return (UploadProgressDialog) fm.findFragmentByTag(tag);
        }
    }

    /**
     * The result is false on every path, whether or not a dialog was found.
     */
    public static boolean updateProgressOnDialogLikeThis(int current, int filesCount, int progress, FragmentManager fm, @Nullable String tag) {
        UploadProgressDialog upsd = getProgressDialogLikeThis(fm, tag);
        if (upsd != null) {
            upsd.updateProgress(current, filesCount, progress);
        }
        return false;
    }

    public final boolean isSendingPhoto() {
        return getArguments() != null && getArguments().getBoolean("sendingPhoto");
    }

    public final void updateStatusText(int filesCount) {
        String textToSet;
        // Sending-photo text wins over the download flag; otherwise the quantity word for
        // filesCount, e.g. the plural form for 3, fills the download or upload sentence.
        if (isSendingPhoto()) {
            textToSet = getString(StringIds.sending_photo);
        } else {
            boolean downloadVersion = getArguments() != null && getArguments().getBoolean("downloadVersionArg");
            if (downloadVersion) {
                String photosWord = getResources().getQuantityString(MessageStringIds.photos_count_word_only, filesCount);
                textToSet = getString(StringIds.uxgallery_downloading_photos_plurals_placeholder, photosWord);
            } else {
                String photosWord = getResources().getQuantityString(MessageStringIds.photos_count_word_only, filesCount);
                textToSet = getString(StringIds.uxgallery_uploading_photos_plurals_placeholder, photosWord);
            }
        }
        // Needs uploadingText bound by onCreateDialog; it is null after onDestroyView.
        this.uploadingText.setText(textToSet);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        View rootView = View.inflate(getContext(), R.layout.files_upload_progress, null);
        Rect displayRectangle = new Rect();
        Window window = dialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        {
            DisplayMetrics metrics = new DisplayMetrics();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        // Minimum width is half the visible frame width, e.g. 1080 pixels gives 540.
        rootView.setMinimumWidth((int) (displayRectangle.width() * 0.5f));
        dialog.setContentView(rootView);

        uploadingText = rootView.findViewById(IdRes.uploading_pictures_text);
        statusText = rootView.findViewById(IdRes.status_x_from_y);
        progressBar = rootView.findViewById(IdRes.progress_bar);

        // Placeholder state until updateProgress runs: one file, counter 1 of 1, determinate bar
        // at 0 of 100.
        int initialFilesCount = 1;
        updateStatusText(initialFilesCount);
        int initialProgressValue = 0;
        progressBar.setProgress(initialProgressValue);
        boolean indeterminateMode = false;
        progressBar.setIndeterminate(indeterminateMode);
        int maxProgressToStartWith = 100;
        progressBar.setMax(maxProgressToStartWith);
        int xValue = 1;
        statusText.setText(getString(StringIds.uxgallery_x_from_y, xValue, initialFilesCount));
        // The counter is hidden for photo sending or when hideCounter is true; a missing key reads
        // as false.
        if (isSendingPhoto() || (getArguments() != null && getArguments().getBoolean("hideCounter", false))) {
            statusText.setVisibility(View.GONE);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        uploadingText = null;
        statusText = null;
        progressBar = null;
    }

    public void updateProgress(int currentFileNr, int filesCount, int progressValue) {
        final String tag = logTag;

        // Calls before the dialog exists or after it stops showing are ignored.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        if (!dialog.isShowing()) {
            return;
        }

        // Non-positive values are only logged and still shown as given.
        if (currentFileNr <= 0) {
            Log.w(tag, "Argument value th <= 0, this should never happen. Value of this argument should be at least 1. " +
                    "The dialog will still be shown, but the value in it will be probably misleading.");
        }
        if (filesCount <= 0) {
            Log.w(tag, "Argument value filesCount <= 0, this should never happen. Value of this argument should be at least 1. " +
                    "The dialog will still be shown, but the value in it will be probably misleading.");
        }
        // The heading is rebuilt so its plural form follows the current filesCount.
        updateStatusText(filesCount);
        statusText.setText(getString(StringIds.uxgallery_x_from_y, currentFileNr, filesCount));
        // Measured against the max of 100 set in onCreateDialog; ProgressBar clamps values outside
        // 0 to max.
        progressBar.setProgress(progressValue);

        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
