/*
 * Bare holder for the not-found row; the view needs no cached children.
 */
package app.profile.city.suggester.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NotFoundViewHolder
  extends RecyclerView.ViewHolder
{
  public NotFoundViewHolder(View itemView)
  {
    super(itemView);
  }
}
