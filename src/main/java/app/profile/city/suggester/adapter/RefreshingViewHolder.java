/*
 * Bare holder for the refreshing row; the view needs no cached children.
 */
package app.profile.city.suggester.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RefreshingViewHolder
  extends RecyclerView.ViewHolder
{
  public RefreshingViewHolder(View itemView)
  {
    super(itemView);
  }
}
