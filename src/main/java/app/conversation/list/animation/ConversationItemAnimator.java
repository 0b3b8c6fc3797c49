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
     * The pre-add hook is empty, so inserted items show up with no starting state; the add runs
     * for no time, only so that its end is reported.
     */
    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.animate().setDuration(0).setListener(new DefaultAddAnimatorListener(viewHolder)).start();
    }
}
