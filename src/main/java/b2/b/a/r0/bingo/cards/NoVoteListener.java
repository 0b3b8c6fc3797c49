/*
 * Handles the no-vote button on a card. When swiping is enabled, it asks the top-card listener to
 * select the card, unless an animation is already running, and then plays the big-icon pop and
 * shrinks both vote buttons. Otherwise it marks the first card VOTED_NO and refreshes the adapter
 * without animating.
 */
package b2.b.a.r0.bingo.cards;

import android.view.View;

import app.bingo.play.BingoPlayFragment;
import app.mobile.core.util.views.swipe.TopCardListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;

public class NoVoteListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final SwipeableUser user;
    public final ViewHolder holder;

    public NoVoteListener(final CardAdapter adapter, final SwipeableUser user, final ViewHolder holder) {
        this.adapter = adapter;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // Throws ClassCastException if the adapter's listener is not a CardCallback.
        final BingoPlayFragment.CardCallback callback = (BingoPlayFragment.CardCallback) this.adapter.listener;
        boolean doAnim = false;

        if (BingoPlayFragment.isSwipeEnabled(callback.fragment)) {
            final TopCardListener topCardListener = callback.fragment.cardsView.getTopCardListener();
            doAnim = true;
            if (!topCardListener.animationRunning) {
                // Passes true here, where YesVoteListener passes false. It keeps the card's
                // current vertical position and uses a 200 ms duration.
                topCardListener.onSelected(true, topCardListener.objectY, 200L);
            }
        } else if (null != callback.fragment.cardAdapter.getFirst()) {
            callback.fragment.cardAdapter.getFirst().voteStatus = SwipeableUser.VoteStatus.VOTED_NO;
            callback.fragment.cardAdapter.notifyDataSetChanged();
        }
        // The icon animation plays even when the selection is skipped because an animation is
        // already running.
        if (doAnim) {
            this.holder.bigIcon.setImageResource(R.drawable.button_bingo_vote_no_close);
            CardAdapter.animateCard(this.adapter, this.holder.bigIcon, 0.75F);
            this.adapter.scaleView(this.holder.noForeground, 0.0F);
            this.adapter.scaleView(this.holder.yesForeground, 0.0F);
        }
    }
}
