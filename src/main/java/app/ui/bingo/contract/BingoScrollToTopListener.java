/*
 * Click listener that scrolls the host fragment's asset_grid list back to the top.
 */
package app.ui.bingo.contract;

import android.view.View;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.res.ids.ViewIds;

public final class BingoScrollToTopListener implements View.OnClickListener {
    public final BaseUserListFragment host;

    public BingoScrollToTopListener(BaseUserListFragment baseUserListFragment) {
        this.host = baseUserListFragment;
    }

    /**
     * Uses the adapter position of the first visible child: above 80, the list first jumps to 60
     * without animation, then smooth-scrolls to 0. For example, 200 jumps to 60 and then animates
     * up, while 50 animates straight from 50. requireView throws if the fragment has no view.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Far down the list: jump closer first so the smooth scroll stays short
        if (((ShimmerRecyclerView) this.host.requireView().findViewById(ViewIds.asset_grid)).getChildAdapterPosition(((ShimmerRecyclerView) this.host.requireView().findViewById(ViewIds.asset_grid)).getChildAt(0)) > 80) {
            ((ShimmerRecyclerView) this.host.requireView().findViewById(ViewIds.asset_grid)).scrollToPosition(60);
        }
        ((ShimmerRecyclerView) this.host.requireView().findViewById(ViewIds.asset_grid)).smoothScrollToPosition(0);
    }
}
