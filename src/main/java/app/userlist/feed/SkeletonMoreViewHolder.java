/*
 * Wraps a SkeletonMoreView as a RecyclerView row, storing it in a final typed field alongside the
 * base class's itemView.
 */
package app.userlist.feed;

import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.userlist.items.SkeletonMoreView;

public final class SkeletonMoreViewHolder extends RecyclerView.ViewHolder {
   public final SkeletonMoreView skeletonMoreView;

   public SkeletonMoreViewHolder(SkeletonMoreView skeletonMoreView) {
        super(skeletonMoreView);
        this.skeletonMoreView = skeletonMoreView;
    }
}
