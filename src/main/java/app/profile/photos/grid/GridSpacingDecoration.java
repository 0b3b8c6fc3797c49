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
  
  public GridSpacingDecoration(int paramInt1, int paramInt2)
  {
    spanSize = paramInt1;
    spacing = paramInt2;
  }
  
  @Override
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    // Only works under a GridLayoutManager; other layout params throw ClassCastException.
    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)paramView.getLayoutParams();
    int position = paramRecyclerView.getChildAdapterPosition(paramView);
    int i = 0;
    // A view with no adapter position (-1, RecyclerView.NO_POSITION) gets no offset at all.
    if (position == -1)
    {
      paramRect.set(0, 0, 0, 0);
      return;
    }
    int j = spacing;
    // Items spanning the configured span size get no vertical spacing.
    if (layoutParams.getSpanSize() != spanSize) {
      i = j;
    }
    // Example: with spacing 8, a narrower item gets 8 on all sides; a full-span item gets 8 left
    // and right, 0 top and bottom.
    paramRect.set(j, i, j, i);
  }
}
