/*
 * Carries one upload progress update and, when run, applies it to the progress dialog in the
 * details fragment's child fragment manager.
 */
package app.profile.details.listeners;

import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class UpdateProgressRunnable implements Runnable {
    public final ProfilesDetailsFragmentV2 fragment;
    public final int maxProgress;
    public final int progressBase;
    /**
     * Kept as a float here; the conversion to int happens in run().
     */
    public final float progressFraction;

    @Override
    public final void run() {
        // The float cast to int truncates toward zero, so 42.9 is passed as 42 and 0.7 as 0.
        UploadProgressDialog.updateProgressOnDialogLikeThis(this.maxProgress, this.progressBase, (int) this.progressFraction, this.fragment.getChildFragmentManager(), null);
    }

    public UpdateProgressRunnable(ProfilesDetailsFragmentV2 fragment, int maxProgress, int progressBase, float progressFraction) {
        this.fragment = fragment;
        this.maxProgress = maxProgress;
        this.progressBase = progressBase;
        this.progressFraction = progressFraction;
    }
}
