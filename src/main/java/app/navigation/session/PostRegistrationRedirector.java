/*
 * Consumes timer ticks and opens the post-registration screen with fade animations, but only while
 * the activity is not paused.
 */
package app.navigation.session;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationBaseActivity;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity_;

public final class PostRegistrationRedirector implements Consumer<Long> {

    public final NavigationBaseActivity activity;

    public PostRegistrationRedirector(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Long tick) {
        NavigationBaseActivity activity = this.activity;
        if (!activity.paused) {
            activity.pendingFlag = false;
            final org.androidannotations.api.builder.ActivityIntentBuilder builder = new PostRegistrationActivity_.PostRegistrationIntentBuilder(activity);
            // Animation resource ids for this activity and the other one travel as intent extras.
            builder.get().putExtra("enterAnimationThisActivity", android.R.anim.fade_in);
            builder.get().putExtra("exitAnimationOtherActivity", R.anim.dummy_translate);
            builder.get().putExtra("exitAnimationThisActivity", android.R.anim.fade_out);
            builder.get().putExtra("enterAnimationOtherActivity", R.anim.dummy_translate);
            builder.start();
        }
    }
}
