package app.shimmer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/*
 * Vertical Manager with scrolling disable option
 */
public class ShimmerVerticalLayoutManager extends LinearLayoutManager {

    public final ShimmerRecyclerView shimmerView;

    public ShimmerVerticalLayoutManager(ShimmerRecyclerView shimmerRecyclerView, Context context) {
        super(context);
        this.shimmerView = shimmerRecyclerView;
    }

    /**
     * Asked again on each scroll. The result follows the view's canScroll field, so changing canScroll takes
     * effect without swapping the manager.
     */
    @Override
    public boolean canScrollVertically() {
        return shimmerView.canScroll;
    }
}
