package app.ui.components;

import android.view.animation.Animation;

/**
 * Animation listener for callers that only act when the animation starts.
 */
public abstract class AnimationStartListener implements Animation.AnimationListener {

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
