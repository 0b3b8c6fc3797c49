/*
 * Base activity for a grid of a user's photos that also listens to its own scrolling. onScroll
 * compares the first visible cell and its top offset with the values from the previous call.
 * Upward scrolling shows a jump-to-top button; downward scrolling, or reaching the first item,
 * hides it. ProfileGalleryActivity_ fills the public fields from resources, extras and the layout.
 */
package pl.privozo.sympatia.main.profile;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import app.navigation.navigator.NavigatorBase;
import photo.gallery.adapter.PhotoGalleryAdapter;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.base.AppBaseActivity;

/**
 * Activity showing a user's photos in a grid.
 */
public class ProfileGalleryActivity
        extends AppBaseActivity
        implements AbsListView.OnScrollListener {

    public String photoCountFew;
    public String photoCountOne;
    public String photoCountZero;
    public String photoCountOther;
    /**
     * Pixel change in the first child's top that must be exceeded before movement within the same
     * first row counts as a scroll.
     */
    public int scrollThreshold;
    public PhotoGalleryAdapter adapter;

    public int columnCount;
    /**
     * lastFirstVisible and lastTop hold the values from the previous onScroll call, and both start
     * at 0.
     */
    public int lastFirstVisible;
    public int lastTop;

    public GridView gridView;
    public ImageButton fastScrollButton;
    public ProgressBar progressBar;
    public boolean showFirst;

    public ArrayList<Photo> photos;

    public String userName;

    public NavigatorBase navigator;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Enable or disable the 'go to top' button
        if (firstVisibleItem == 0 && fastScrollButton.getVisibility() == View.VISIBLE) {
            fastScrollButton.setVisibility(View.GONE);
        }
        // Offset of the first visible child; it stays 0 when the grid has no children.
        int top = 0;
        final View c = view.getChildAt(0);
        if (c != null) {
            top = c.getTop();
        }
        // Same first cell as before, so only the pixel offset shows direction, and only changes
        // larger than scrollThreshold count. Example: with a threshold of 20, lastTop -50 and top
        // -10, the content moved down 40 pixels, which is scrolling up, so onUpScrolling runs.
        if (firstVisibleItem == lastFirstVisible) {
            if (top > lastTop && top - lastTop > scrollThreshold) {
                onUpScrolling();
            } else if (top < lastTop && lastTop - top > scrollThreshold) {
                if (fastScrollButton.getVisibility() == View.VISIBLE) {
                    fastScrollButton.setVisibility(View.GONE);
                }
            }
        } else {
            // Different first cell: a smaller index means the grid is moving toward the top.
            if (firstVisibleItem < lastFirstVisible) {
                onUpScrolling();
            } else {
                if (fastScrollButton.getVisibility() == View.VISIBLE) {
                    fastScrollButton.setVisibility(View.GONE);
                }
            }
        }

        // Stored for comparison on the next callback.
        lastTop = top;
        lastFirstVisible = firstVisibleItem;
    }

    public void onUpScrolling() {
        // The button is shown only when the grid is not already at position 0.
        if (gridView.getFirstVisiblePosition() > 0) {
            if (fastScrollButton.getVisibility() == View.GONE) {
                fastScrollButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
