/*
 * Builds one placeholder row: a ShimmerLayout from viewholder_shimmer holding the caller's layout
 * inflated inside it.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerLayout shimmerLayout;

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int viewLayout) {
        // parent supplies layout params only; false leaves attaching the view to RecyclerView.
        super(inflater.inflate(ShimmerLayoutIds.viewholder_shimmer, parent, false));
        shimmerLayout = (ShimmerLayout) itemView;
        // true adds the placeholder layout as a child of shimmerLayout.
        inflater.inflate(viewLayout, shimmerLayout, true);
    }
}
