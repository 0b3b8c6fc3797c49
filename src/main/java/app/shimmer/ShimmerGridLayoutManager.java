package app.shimmer;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/*
 * Grid Manager with scrolling disable option
 */
public class ShimmerGridLayoutManager extends GridLayoutManager {

    public final ShimmerRecyclerView shimmerView;

    public ShimmerGridLayoutManager(ShimmerRecyclerView shimmerRecyclerView, Context context, int spanCount) {
        super(context, spanCount);
        this.shimmerView = shimmerRecyclerView;
    }

    /**
     * Only vertical scrolling follows the view's canScroll field. Horizontal scrolling keeps the
     * GridLayoutManager behaviour.
     */
    @Override
    public boolean canScrollVertically() {
        return shimmerView.canScroll;
    }
}
