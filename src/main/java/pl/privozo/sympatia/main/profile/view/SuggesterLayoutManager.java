/*
 * A LinearLayoutManager that, when it is not given an exact size in both directions, measures its
 * items one at a time along the scroll axis. It stops once the running total reaches the available
 * size. If the items fall short, it sizes itself to their content plus padding; otherwise it
 * defers to the base measurement. itemSizes is shared scratch space: it is seeded from the
 * available size, overwritten by each measured child, and reset on an orientation change. Any
 * exception thrown by the base layout pass is caught and dropped.
 */
package pl.privozo.sympatia.main.profile.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SuggesterLayoutManager extends LinearLayoutManager {
    /**
     * Holds {width, height} of the last measured item, and is reused as the output array of
     * measureChild.
     */
    public final int[] itemSizes = new int[2];
    /**
     * The size along the scroll axis used to seed itemSizes before any child has been measured.
     */
    public int defaultItemSize;

    public SuggesterLayoutManager(Context context) {
        super(context);
        this.defaultItemSize = 100;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        final boolean isExactWidth = widthMode == View.MeasureSpec.EXACTLY;
        final boolean isExactHeight = heightMode == View.MeasureSpec.EXACTLY;

        // Children are measured UNSPECIFIED along the scroll axis, so each one reports its natural
        // length there.
        final int childWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        if (isExactWidth && isExactHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        boolean isVertical = getOrientation() == RecyclerView.VERTICAL;

        // Seeding only happens while both sizes are zero; for example, a vertical list 720 wide
        // starts with {720, 100}.
        if (itemSizes[0] == 0 && itemSizes[1] == 0) {
            if (isVertical) {
                itemSizes[0] = widthSize;
                itemSizes[1] = defaultItemSize;
            } else {
                itemSizes[0] = defaultItemSize;
                itemSizes[1] = heightSize;
            }
        }

        // Drops scrap and cached views so that each measurement below gets its view from the
        // recycler.
        recycler.clear();
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();
        int width = 0;
        int height = 0;

        for (int i = 0; i < adapterItemCount; i++) {
            if (isVertical) {
                if (i < stateItemCount) {
                    measureChild(recycler, i, widthSpec, childHeightSpec, itemSizes);
                } else {
                    // measureEmptyItem does nothing, so positions beyond the state count reuse
                    // whatever size itemSizes already holds.
                    measureEmptyItem();
                }
                height += itemSizes[1];

                if (i == 0) {
                    width = itemSizes[0];
                }

                // For example, with heightSize 500 and items 200 tall, the loop stops after the
                // third item at 600.
                if (height >= heightSize) {
                    break;
                }
            } else {
                if (i < stateItemCount) {
                    measureChild(recycler, i, childWidthSpec, heightSpec, itemSizes);
                } else {
                    measureEmptyItem();
                }
                width += itemSizes[0];
                if (i == 0) {
                    height = itemSizes[1];
                }

                if (width >= widthSize) {
                    break;
                }
            }
        }

        // For example, three items 120 tall against 500 available give height 360, so a non-exact
        // height becomes top padding plus bottom padding plus 360; lists that filled the space go
        // to the base measurement instead.
        if ((isVertical && height < heightSize) || (!isVertical && width < widthSize)) {
            if (!isExactWidth) {
                widthSize = getPaddingLeft() + getPaddingRight() + width;
            }
            if (!isExactHeight) {
                heightSize = getPaddingTop() + getPaddingBottom() + height;
            }
            setMeasuredDimension(widthSize, heightSize);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    /**
     * Builds the child specs the way RecyclerView does, reserving padding, margins and
     * decorations, and writes the decorated size plus margins into measuredDimension. It then
     * returns the view to the recycler.
     */
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {
        final View view = recycler.getViewForPosition(position);
        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int childWidthSpec = getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight()
                + p.leftMargin + p.rightMargin + getRightDecorationWidth(view)
                + getLeftDecorationWidth(view), p.width, canScrollHorizontally());
        final int childHeightSpec = getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom()
                + p.topMargin + p.bottomMargin + getTopDecorationHeight(view) + getBottomDecorationHeight(view),
                p.height, canScrollVertically());
        view.measure(childWidthSpec, childHeightSpec);
        measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
        measuredDimension[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
        recycler.recycleView(view);
    }

    public final void measureEmptyItem() {
    }

    @Override
    public void setOrientation(int orientation) {
        // itemSizes is still null while the super constructor calls this method
        if (itemSizes != null && getOrientation() != orientation) {
            // Zeroing both entries makes the next onMeasure reseed them from the available size
            // along the new axis.
            itemSizes[0] = 0;
            itemSizes[1] = 0;
        }
        super.setOrientation(orientation);
    }
}
