/*
 * Keeps the activity's step indicator and home button in line with the fragment back stack. On
 * every change it shows home whenever any entry exists and moves the progress bar to the step that
 * matches the depth.
 */
package app.registration.photo.ui;

import androidx.fragment.app.FragmentManager;

import com.kofigyan.stateprogressbar.StateProgressBar;

import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;

public final class BackStackProgressListener implements FragmentManager.OnBackStackChangedListener {
    public final PostRegistrationActivity activity;

    public BackStackProgressListener(PostRegistrationActivity postRegistrationActivity) {
        this.activity = postRegistrationActivity;
    }

    @Override
    public final void onBackStackChanged() {
        PostRegistrationActivity activity = this.activity;
        // Turned on before the state changes, so the move to the new step animates.
        activity.stateProgressBar.enableAnimationToCurrentState(true);
        int backStackEntryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        activity.setHomeVisible(backStackEntryCount > 0);
        // the progress state follows the back stack depth
        if (backStackEntryCount != 1) {
            if (backStackEntryCount != 2) {
                // Reached for a depth of 0, or of 3 or more; depth 1 gives TWO and depth 2 gives
                // THREE.
                activity.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
            } else {
                activity.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
            }
        } else {
            activity.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
        }
    }
}
