/*
 * Timer callback for EndScreenFragment that plays one pulse on its logo; the emitted value is
 * ignored.
 */
package app.registration.photo.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.OvershootInterpolator;

import io.reactivex.rxjava3.functions.Consumer;

public final class PulseAnimationConsumer implements Consumer {
    public final EndScreenFragment fragment;

    public PulseAnimationConsumer(EndScreenFragment endScreenFragment) {
        this.fragment = endScreenFragment;
    }

    @Override
    public final void accept(Object object) {
        EndScreenFragment endScreenFragment = this.fragment;
        // Both axes go from 1.0 to 1.2 and back to 1.0, so the logo ends at its original size.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(endScreenFragment.logoView, "scaleX", new float[]{1.0f, 1.2f, 1.0f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(endScreenFragment.logoView, "scaleY", new float[]{1.0f, 1.2f, 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        // Overshoot makes each leg pass its target slightly before settling, across 700 ms for
        // both animators played together.
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.setDuration(700L).playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }
}
