package app.shimmer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/*
 * Horizontal Manager with scrolling disable option
 */
public class ShimmerLinearLayoutManager extends LinearLayoutManager {

    public final ShimmerRecyclerView shimmerView;

    public ShimmerLinearLayoutManager(ShimmerRecyclerView shimmerRecyclerView, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.shimmerView = shimmerRecyclerView;
    }

    /**
     * Only horizontal scrolling follows the view's canScroll field. Vertical scrolling keeps the
     * LinearLayoutManager behaviour for the chosen orientation.
     */
    @Override
    public boolean canScrollHorizontally() {
        return shimmerView.canScroll;
    }
}
