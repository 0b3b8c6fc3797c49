/*
 * Runnable that shows a new upload progress dialog under the default tag in the fragment's child
 * fragment manager. It does this only when the fragment reports itself ready; otherwise it does
 * nothing.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import app.ui.components.UploadProgressDialog;

public final class ShowDialogRunnable implements Runnable {
    public final UserProfileFragment fragment;

    @Override
    public final void run() {
        if (fragment.isFragmentReady(true)) {
            UploadProgressDialog.newInstance(false, true).show(fragment.getChildFragmentManager(), UploadProgressDialog.defaultTag);
        }
    }

    public ShowDialogRunnable(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
