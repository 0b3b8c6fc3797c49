/*
 * Shows a new upload progress dialog in the details fragment's child fragment manager when run, if
 * the fragment reports it is ready.
 */
package app.profile.details.listeners;

import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class ShowUploadDialogRunnable implements Runnable {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public final void run() {
        // Without this check the dialog could be shown on a fragment that is not ready, so the
        // dialog is skipped.
        if (this.fragment.isFragmentReady(true)) {
            UploadProgressDialog.newInstance(false, true).show(this.fragment.getChildFragmentManager(), UploadProgressDialog.defaultTag);
        }

    }

    public ShowUploadDialogRunnable(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
