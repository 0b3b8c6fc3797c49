package app.state.paging;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the last visible item comes within visibleThreshold of the end.
 * currentPage is 0 before the first call, and the first call asks for page 1.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Starts as true, so the first batch is only recorded and never triggers a load.
     */
    public boolean loading = true;
    public boolean enabled = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * For grids the threshold counts rows. For example, a value of 2 with 3 spans gives 6 items.
     */
    public void changeVisibleThreshHold(int threshHold) {
        if (layoutManager instanceof GridLayoutManager) {
            visibleThreshold = threshHold * ((GridLayoutManager) layoutManager).getSpanCount();
        }  else if (layoutManager instanceof StaggeredGridLayoutManager) {
            visibleThreshold = threshHold * ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            visibleThreshold = threshHold;
        }
    }
    public abstract void onLoadMore(int current_page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // While disabled, counts are not tracked either. After re-enabling, a changed item count
        // is treated as a finished load.
        if (!enabled) return;

        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered layouts report one last position per span. The largest of them is used.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null); // dimension of this array is equal to column count
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0) {
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
                } else if (lastVisibleItemPositions[i] > lastVisibleItemPosition) {
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
                }
            }
        }  else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count has shrunk, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // An emptied list waits for its first batch again, as on start.
            if (totalItemCount == 0) { loading = true; }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Loading stays true until the item count grows, so repeated scroll events fire
            // onLoadMore only once per page.
            loading = true;
        }
    }
}
