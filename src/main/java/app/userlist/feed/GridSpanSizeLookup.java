/*
 * Tells a GridLayoutManager how many columns each adapter position spans. Rows the adapter reports
 * as account status, date header, ad banner or no-main-photo fill the whole row, and every other
 * row takes one column.
 */
package app.userlist.feed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final GridLayoutManager gridLayoutManager;
   public final UserFeedAdapter spanTypeChecker;

   public GridSpanSizeLookup(UserFeedAdapter spanTypeChecker, GridLayoutManager gridLayoutManager) {
        super();
        this.spanTypeChecker = spanTypeChecker;
        this.gridLayoutManager = gridLayoutManager;
    }

   @Override
   public int getSpanSize(int position) {
        // Status bar, date headers, ad banners and the no-photo row take the full width
        boolean fullWidth;
        if (!this.spanTypeChecker.isAccountStatus(position)
            && !this.spanTypeChecker.isDateHeader(position)
            && !this.spanTypeChecker.isAdBanner(position)
            && !this.spanTypeChecker.isNoMainPhoto(position)) {
            fullWidth = false;
        } else {
            fullWidth = true;
        }

        int spanSize;
        if (fullWidth) {
            // The span count is read on every call, so with a count of 2 a date header takes 2
            // columns and profile items pair up between full-width rows.
            spanSize = this.gridLayoutManager.getSpanCount();
        } else {
            spanSize = 1;
        }

        return spanSize;
    }
}
