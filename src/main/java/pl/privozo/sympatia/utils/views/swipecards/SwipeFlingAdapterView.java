package pl.privozo.sympatia.utils.views.swipecards;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import app.mobile.core.util.views.swipe.TopCardListener;

/**
 * A stack of cards from an adapter: item 0 is the top card (drawn last), up to MAX_VISIBLE cards
 * are shown. The top card follows the finger; dragged far enough sideways, or sent by
 * TopCardListener.onSelected, it leaves the stack: the exit is reported at once (left or right),
 * and once the card is gone the stack is laid out again from the adapter. A tap on the top card
 * reports the area tapped.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    /** Where a tap on the top card landed: its lower quarter, else its left or right half. */
    public enum AreaPosition { LEFT, RIGHT, BOTTOM }

    public interface FlingListener {
        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent);

        void onFlingFinished();
    }

    public interface OnCardFlingListener {
        void onCardFling(AreaPosition position, int itemsLeft, Object dataObject);
    }

    private static final int MAX_VISIBLE = 4;

    private Adapter adapter;
    private FlingListener flingListener;
    private OnCardFlingListener cardFlingListener;
    private TopCardListener topCardListener;
    private View topView;
    private boolean stale = true;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            stale = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        observer.onChanged();
    }

    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setOnItemClickListener(OnCardFlingListener listener) {
        this.cardFlingListener = listener;
    }

    /** The listener of the top card, or null while the stack is empty. */
    public TopCardListener getTopCardListener() {
        return topCardListener;
    }

    /** The top card, or null while the stack is empty. */
    @Override
    public View getSelectedView() {
        return topView;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A card on its way out stays until its animation ends; then the stack is rebuilt.
        if (adapter == null || topCardListener != null && topCardListener.animationRunning) {
            return;
        }
        if (stale) {
            stale = false;
            removeAllViewsInLayout();
            layoutChildren(0, adapter.getCount());
            setTopView();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                place(getChildAt(i));
            }
        }
    }

    /** Adds the cards from startingIndex on, the deepest first so that the first is on top. */
    public void layoutChildren(int startingIndex, int adapterCount) {
        int last = Math.min(adapterCount, startingIndex + MAX_VISIBLE) - 1;
        for (int i = last; i >= startingIndex; i--) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams();
            addViewInLayout(child, -1, params, true);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, params.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, params.height));
            place(child);
        }
    }

    private void place(View child) {
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - child.getMeasuredWidth()) / 2;
        child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
    }

    /** The last child is the top card: it gets a new listener that follows the finger. */
    public void setTopView() {
        topCardListener = null;
        topView = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        if (topView != null) {
            topCardListener = new TopCardListener(this, topView, adapter.getItem(0));
            topView.setOnTouchListener(topCardListener);
        }
    }

    /** Called by the top card's listener when the card starts to leave. */
    public void onCardExit(boolean left, Object dataObject) {
        if (flingListener != null) {
            if (left) {
                flingListener.onLeftCardExit(dataObject);
            } else {
                flingListener.onRightCardExit(dataObject);
            }
        }
    }

    /** Called by the top card's listener when the card has left: the stack is laid out again. */
    public void onCardExited() {
        stale = true;
        requestLayout();
        if (flingListener != null) {
            flingListener.onAdapterAboutToEmpty(adapter.getCount());
            flingListener.onFlingFinished();
        }
    }

    /** Called by the top card's listener on a tap. */
    public void onCardClick(AreaPosition position, Object dataObject) {
        if (cardFlingListener != null) {
            cardFlingListener.onCardFling(position, adapter.getCount(), dataObject);
        }
    }
}
