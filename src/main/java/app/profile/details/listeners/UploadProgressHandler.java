/*
 * Receives upload callbacks and reflects them in the upload progress dialog. Progress is posted to
 * the main looper as a ProgressUpdateRunnable with id 1 and max 1. Success and failure both close
 * the dialog if one is found. Success also posts a sticky MainPhotoModerationEvent and sets
 * mainPhotoModerated on the fragment.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import app.profile.model.MainPhotoModerationEvent;
import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.api.UploadProgressListener;

public class UploadProgressHandler implements UploadProgressListener {
    public final UserProfileFragment fragment;

    public UploadProgressHandler(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void progress(float progress) {
        int initToken = UserProfileFragment.NO_OFFSET;
        // the dialog is updated on the main thread
        new Handler(Looper.getMainLooper()).post(new ProgressUpdateRunnable(fragment, 1, 1, progress));
    }

    @Override
    public void success(boolean resultRetrieved) {
        int initToken = UserProfileFragment.NO_OFFSET;
        DialogFragment dialog = UploadProgressDialog.getProgressDialogLikeThis(fragment.getChildFragmentManager(), null);
        if (dialog != null) {
            // dismissAllowingStateLoss still closes the dialog after the fragment's state has been
            // saved, where a plain dismiss would throw.
            dialog.dismissAllowingStateLoss();
        }

        // A sticky post stays stored in the EventBus, so subscribers that register later still
        // receive this event.
        EventBus.getDefault().postSticky(new MainPhotoModerationEvent());
        fragment.mainPhotoModerated = true;
    }

    @Override
    public void fail(String message) {
        int initToken = UserProfileFragment.NO_OFFSET;
        DialogFragment dialog = UploadProgressDialog.getProgressDialogLikeThis(fragment.getChildFragmentManager(), null);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
