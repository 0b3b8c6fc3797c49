/*
 * Runnable carrying one progress update for the upload dialog. When run, it updates the dialog
 * found through the fragment's child fragment manager with the stored id, max and progress.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import app.ui.components.UploadProgressDialog;

public final class ProgressUpdateRunnable implements Runnable {
    public final UserProfileFragment fragment;
    public final int dialogId;
    public final int max;
    public final float progress;

    @Override
    public final void run() {
        // The float is truncated toward zero, so 0.9 becomes 0 and 1.0 becomes 1.
        UploadProgressDialog.updateProgressOnDialogLikeThis(dialogId, max, (int) progress, fragment.getChildFragmentManager(), null);
    }

    public ProgressUpdateRunnable(UserProfileFragment fragment, int dialogId, int max, float progress) {
        this.fragment = fragment;
        this.dialogId = dialogId;
        this.max = max;
        this.progress = progress;
    }
}
