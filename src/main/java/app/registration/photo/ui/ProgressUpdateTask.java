/*
 * Runnable that pushes an upload progress value into the progress dialog held by the fragment's
 * child fragment manager, where ShowDialogTask places it.
 */
package app.registration.photo.ui;

import androidx.fragment.app.Fragment;

import app.ui.components.UploadProgressDialog;

public final class ProgressUpdateTask implements Runnable {
    public final BaseAddPhotoFragment fragment;
    public final float progress;

    public ProgressUpdateTask(BaseAddPhotoFragment baseAddPhotoFragment, float progress) {
        this.fragment = baseAddPhotoFragment;
        this.progress = progress;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        // The float is truncated, not rounded, so 42.9 becomes 42.
        UploadProgressDialog.updateProgressOnDialogLikeThis(1, 1, (int) this.progress, fragment.getChildFragmentManager(), null);
    }
}
