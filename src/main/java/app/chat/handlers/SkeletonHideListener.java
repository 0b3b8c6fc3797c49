/*
 * An animator listener that hides the chat skeleton view once its animation ends.
 */
package app.chat.handlers;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import pl.privozo.sympatia.messenger.chat.views.ChatSkeletonView;

public final class SkeletonHideListener extends AnimatorListenerAdapter {
    public final ChatSkeletonView skeletonView;

    public SkeletonHideListener(ChatSkeletonView chatSkeletonView) {
        this.skeletonView = chatSkeletonView;
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation hides
     * the skeleton too.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // GONE, so the skeleton stops taking layout space.
        this.skeletonView.setVisibility(View.GONE);
    }
}
