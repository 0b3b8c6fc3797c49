/*
 * Resumes a postponed activity enter transition when run, usually after being posted. The activity
 * is taken from the context of the header view's root view.
 */
package photo.profile.listeners;

import androidx.appcompat.app.AppCompatActivity;

import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

public final class DeferredTransitionStarter implements Runnable {
    public final /* synthetic */ UserPhotoItemHeaderView callback;

    @Override // java.lang.Runnable
    public final void run() {
        ((AppCompatActivity) this.callback.rootView.getContext()).supportStartPostponedEnterTransition();
    }

    public /* synthetic */ DeferredTransitionStarter(UserPhotoItemHeaderView transitionCallback) {
        this.callback = transitionCallback;
    }
}
