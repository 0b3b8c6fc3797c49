package app.mobile.core.util.views.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import pl.privozo.sympatia.utils.views.swipecards.SwipeFlingAdapterView;

/**
 * Moves the top card of a SwipeFlingAdapterView: the card follows the finger; let go more than a
 * quarter of the stack's width sideways it leaves to that side, else it goes back. A touch that
 * does not move is a tap. objectY is the card's resting position, animationRunning is true while
 * the card leaves or goes back.
 */
public class TopCardListener implements View.OnTouchListener {

    private static final long FLING_DURATION = 300L;

    public final SwipeFlingAdapterView parent;
    public final View card;
    public final Object dataObject;
    public final float objectX;
    public final float objectY;
    public boolean animationRunning;
    private float downX;
    private float downY;
    private boolean moved;

    public TopCardListener(SwipeFlingAdapterView parent, View card, Object dataObject) {
        this.parent = parent;
        this.card = card;
        this.dataObject = dataObject;
        this.objectX = card.getX();
        this.objectY = card.getY();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (animationRunning) {
            return true;
        }
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(dx, dy) > ViewConfiguration.get(card.getContext()).getScaledTouchSlop();
                card.setX(objectX + dx);
                card.setY(objectY + dy);
                card.setRotation(dx / parent.getWidth() * 15f);
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > parent.getWidth() / 4f) {
                    onSelected(dx < 0, objectY + dy * 2, FLING_DURATION);
                } else if (!moved) {
                    resetCard();
                    SwipeFlingAdapterView.AreaPosition position = event.getY() > card.getHeight() * 3 / 4f
                            ? SwipeFlingAdapterView.AreaPosition.BOTTOM
                            : event.getX() < card.getWidth() / 2f ? SwipeFlingAdapterView.AreaPosition.LEFT : SwipeFlingAdapterView.AreaPosition.RIGHT;
                    parent.onCardClick(position, dataObject);
                } else {
                    resetCard();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                resetCard();
                return true;
            default:
                return false;
        }
    }

    private void resetCard() {
        card.animate().x(objectX).y(objectY).rotation(0f).setDuration(FLING_DURATION).setListener(null).start();
    }

    /** Sends the card out to the left (true) or right, ending at exitY, over duration ms. */
    public void onSelected(boolean isLeft, float exitY, long duration) {
        animationRunning = true;
        parent.onCardExit(isLeft, dataObject);
        float exitX = isLeft ? -card.getWidth() - parent.getWidth() : parent.getWidth() * 2;
        card.animate().x(exitX).y(exitY).rotation(isLeft ? -30f : 30f).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationRunning = false;
                        parent.onCardExited();
                    }
                }).start();
    }

    /** Sends the card out to the left, unless it is already leaving. */
    public void selectLeft() {
        if (!animationRunning) {
            onSelected(true, objectY, FLING_DURATION);
        }
    }

    /** Sends the card out to the right, unless it is already leaving. */
    public void selectRight() {
        if (!animationRunning) {
            onSelected(false, objectY, FLING_DURATION);
        }
    }
}
