/*
 * Feeds a RecyclerView with itemCount placeholder rows that shimmer. Each row wraps the layout
 * layoutId in a ShimmerLayout, which is styled from the public fields when the holder is created,
 * and its animation is started on every bind.
 */
package app.shimmer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerAdapter extends RecyclerView.Adapter<ShimmerViewHolder> {

    /**
     * Read only in onCreateViewHolder, so later changes reach holders created afterwards, not
     * existing ones; set them before the adapter is attached.
     */
    public int layoutId;
    public int itemCount;
    public int shimmerColor;
    public int shimmerAngle;
    public Drawable background;
    public boolean animationReversed;
    public int animationDuration;

    @Override
    public void onBindViewHolder(ShimmerViewHolder holder, int position) {
        // Runs on every bind, recycled holders included, so each row shown is animating.
        holder.shimmerLayout.startShimmerAnimation();
    }

    @Override
    public ShimmerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ShimmerViewHolder viewHolder = new ShimmerViewHolder(inflater, parent, layoutId);
        viewHolder.shimmerLayout.setShimmerColor(shimmerColor);
        viewHolder.shimmerLayout.setShimmerAngle(shimmerAngle);
        // Null keeps the inflated layout's own background.
        if (background != null) {
            viewHolder.shimmerLayout.setBackground(background);
        }
        viewHolder.shimmerLayout.setShimmerAnimationDuration(animationDuration);
        viewHolder.shimmerLayout.setAnimationReversed(animationReversed);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
