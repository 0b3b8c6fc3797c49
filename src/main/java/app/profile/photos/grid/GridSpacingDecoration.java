/*
 * Adds spacing around grid items: each item with an adapter position gets spacing on its left and
 * right, and on top and bottom only when its span differs from the configured span size.
 */
package app.profile.photos.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration
  extends RecyclerView.ItemDecoration
{
  public int spanSize;
  public int spacing;
  
  public GridSpacingDecoration(int columnSpan, int spacingPx)
  {
    spanSize = columnSpan;
    spacing = spacingPx;
  }
  
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    // The cast assumes a GridLayoutManager lays out the view; other layout params throw
    // ClassCastException.
    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)view.getLayoutParams();
    int position = parent.getChildAdapterPosition(view);
    int verticalSpacing = 0;
    // A view with no adapter position gets no offset at all.
    if (position == RecyclerView.NO_POSITION)
    {
      outRect.set(0, 0, 0, 0);
      return;
    }
    int horizontalSpacing = spacing;
    // Items spanning the configured span size get no vertical spacing.
    if (layoutParams.getSpanSize() != spanSize) {
      verticalSpacing = horizontalSpacing;
    }
    // With spanSize 3 and spacing 8, a one-column item gets (8, 8, 8, 8) and a three-column item
    // gets (8, 0, 8, 0).
    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
  }
}
