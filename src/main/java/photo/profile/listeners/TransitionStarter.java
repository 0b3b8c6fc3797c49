/*
 * Runnable that resumes the activity's postponed enter transition. It finds the activity through
 * the context of the header view's root view.
 */
package photo.profile.listeners;

import androidx.appcompat.app.AppCompatActivity;

import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

public final class TransitionStarter implements Runnable {
    public final /* synthetic */ UserPhotoItemHeaderView callback;

    @Override // java.lang.Runnable
    public final void run() {
        ((AppCompatActivity) this.callback.rootView.getContext()).supportStartPostponedEnterTransition();
    }

    public /* synthetic */ TransitionStarter(UserPhotoItemHeaderView transitionCallback) {
        this.callback = transitionCallback;
    }
}
