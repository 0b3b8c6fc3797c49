package app.conversation.list.animation;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator whose add animation does nothing.
 */

public final class ConversationItemAnimator extends jp.wasabeef.recyclerview.animators.SlideInLeftAnimator {
    /**
     * The interpolator argument is not passed on; the superclass keeps its default one.
     */
    public /* synthetic */ ConversationItemAnimator(Interpolator overshootInterpolator, int mask) {
        super();
        int defaultInterpolatorFlag = mask & 1;
    }

    public ConversationItemAnimator() {
        this(null, 1);
    }

    /**
     * Both add hooks are empty, so inserted items show up with no starting state and no animation.
     */
    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder viewHolder) {
    }
}
