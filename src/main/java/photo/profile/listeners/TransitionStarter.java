package photo.profile.listeners;

import androidx.appcompat.app.AppCompatActivity;

import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

/**
 * Starts the activity's postponed enter transition; the root view's context must be an
 * AppCompatActivity, or the cast throws.
 */
public final class TransitionStarter implements Runnable {
    public final /* synthetic */ UserPhotoItemHeaderView.TransitionCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        ((AppCompatActivity) this.callback.this$0.rootView.getContext()).supportStartPostponedEnterTransition();
    }

    public /* synthetic */ TransitionStarter(UserPhotoItemHeaderView.TransitionCallback transitionCallback) {
        this.callback = transitionCallback;
    }
}
