/*
 * Animator listener tied to one Tooltip that dismisses the tooltip's dialog when the animation
 * ends; start, cancel and repeat events do nothing.
 */
package app.tooltip;

import android.animation.Animator;
import android.app.Activity;

public class AnimationListener implements android.animation.Animator.AnimatorListener {

    public final Tooltip tooltip;

    public AnimationListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override public void onAnimationStart(Animator animation) {
    }

    @Override public void onAnimationEnd(Animator animation) {
        // Dismisses only when the context is an Activity that is not destroyed; a null or
        // non-Activity context leaves the dialog showing.
        if (tooltip.context != null && tooltip.context instanceof Activity && !((Activity) tooltip.context).isDestroyed()) {
            tooltip.dialog.dismiss();
        }
    }

    @Override public void onAnimationCancel(Animator animation) {
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }
}
