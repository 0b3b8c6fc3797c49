// Stand-in for ShimmerRecyclerView (com.cooltechworks:shimmerrecyclerview, not served): the view over the app's copy of its adapter and layout managers (app/shimmer).
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shimmer.ShimmerAdapter;
import app.shimmer.ShimmerColors;
import app.shimmer.ShimmerGridLayoutManager;
import app.shimmer.ShimmerLayoutIds;
import app.shimmer.ShimmerLinearLayoutManager;
import app.shimmer.ShimmerVerticalLayoutManager;

public class ShimmerRecyclerView extends RecyclerView {

    /** Whether the placeholder rows may scroll (read by the shimmer layout managers). */
    public boolean canScroll;

    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private Adapter actualAdapter;
    private LayoutManager actualLayoutManager;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shimmerAdapter.layoutId = ShimmerLayoutIds.layout_sample_view;
        shimmerAdapter.itemCount = 10;
        shimmerAdapter.shimmerColor = context.getColor(ShimmerColors.default_shimmer_color);
        shimmerAdapter.animationDuration = 1500;
    }

    /** Shows placeholder rows laid out like the real ones until hideShimmerAdapter. */
    public void showShimmerAdapter() {
        if (!shimmering) {
            actualLayoutManager = getLayoutManager();
            shimmering = true;
        }
        LayoutManager manager;
        if (actualLayoutManager instanceof GridLayoutManager) {
            manager = new ShimmerGridLayoutManager(this, getContext(), ((GridLayoutManager) actualLayoutManager).getSpanCount());
        } else if (actualLayoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) actualLayoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            manager = new ShimmerLinearLayoutManager(this, getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            manager = new ShimmerVerticalLayoutManager(this, getContext());
        }
        super.setLayoutManager(manager);
        super.setAdapter(shimmerAdapter);
    }

    /** Puts the real adapter and layout manager back. */
    public void hideShimmerAdapter() {
        if (shimmering) {
            shimmering = false;
            super.setLayoutManager(actualLayoutManager);
            super.setAdapter(actualAdapter);
        }
    }

    /** The app's own adapter, also while the placeholders show. */
    public Adapter getActualAdapter() {
        return actualAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (shimmering) {
            actualLayoutManager = layout;
        } else {
            super.setLayoutManager(layout);
        }
    }
}
