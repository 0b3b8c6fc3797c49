/*
 * Animator listener that sets the fast-scroll helper's view to INVISIBLE when an animation ends,
 * including after a cancel, so the view keeps its layout space.
 */
package app.chat.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    public final FastScrollHelper fastScrollHelper;
    public HideOnAnimationEndListener(FastScrollHelper fastScrollHelper) {
        this.fastScrollHelper = fastScrollHelper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.fastScrollHelper.view.setVisibility(View.INVISIBLE);
    }
}
