/*
 * Relays photo upload callbacks to the details fragment's progress dialog: progress updates are
 * posted to the main thread, and failure or success dismisses the dialog. Success also posts a
 * sticky moderation event and marks the fragment as having received it.
 */
package app.profile.details.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import app.profile.model.MainPhotoModerationEvent;
import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class ProfileUploadListener implements UploadProgressListener {
    public final ProfilesDetailsFragmentV2 fragment;

    public ProfileUploadListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fail(String problemMessage) {
        // Finds the dialog in the child fragment manager; if none is showing, nothing is
        // dismissed.
        DialogFragment progressDialog = UploadProgressDialog.getProgressDialogLikeThis(this.fragment.getChildFragmentManager(), null);
        if (progressDialog != null) {
            // Dismissing with state loss allowed avoids an exception if the fragment's state has
            // already been saved.
            progressDialog.dismissAllowingStateLoss();
        }

    }

    @Override
    public void progress(float progress) {
        // The dialog may only be updated from the main thread.
        new Handler(Looper.getMainLooper()).post(new UpdateProgressRunnable(this.fragment, 1, 1, progress));
    }

    @Override
    public void success(boolean result) {
        DialogFragment progressDialog = UploadProgressDialog.getProgressDialogLikeThis(this.fragment.getChildFragmentManager(), null);
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }

        // The event is sticky, so subscribers that register after this point still receive it.
        EventBus.getDefault().postSticky(new MainPhotoModerationEvent());
        this.fragment.eventReceived = true;
    }
}
