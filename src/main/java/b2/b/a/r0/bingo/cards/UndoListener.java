/*
 * Puts the last swiped user back on the card stack. The user goes to index 0 of both the
 * fragment's list and the adapter's list. lastUser is cleared on both, so the back button hides.
 * The swipe view is then rebuilt from the first card.
 */
package b2.b.a.r0.bingo.cards;

import android.view.View;

import app.bingo.play.BingoPlayFragment;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;
import pl.privozo.sympatia.utils.views.swipecards.SwipeFlingAdapterView;

public class UndoListener implements View.OnClickListener {
    public final CardAdapter adapter;

    public UndoListener(final CardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        // Assumes lastUser is non-null; getView shows the back button only in that case.
        final SwipeableUser lastUser = this.adapter.lastUser;
        final BingoPlayFragment.CardCallback callback = (BingoPlayFragment.CardCallback) this.adapter.listener;
        lastUser.getUsername();
        final BingoPlayFragment fragment = callback.fragment;
        fragment.trackGemius();
        // Puts the last swiped user back on top of the stack
        fragment.users.add(0, lastUser.user);
        fragment.cardAdapter.users.add(0, lastUser);
        fragment.lastUser = null;
        fragment.cardAdapter.setLastUser(null);
        fragment.cardAdapter.notifyDataSetChanged();
        final SwipeFlingAdapterView swipeView = fragment.cardsView;
        // Removing the child views and laying out again from index 0 makes the restored user the
        // top card.
        swipeView.removeAllViewsInLayout();
        swipeView.layoutChildren(0, swipeView.getAdapter().getCount());
        swipeView.setTopView();
    }
}
