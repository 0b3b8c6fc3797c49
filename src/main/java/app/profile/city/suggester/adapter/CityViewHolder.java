/*
 * Holds a city row and caches its R.id.city TextView once, so binding sets text without a view
 * lookup.
 */
package app.profile.city.suggester.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.R;

public class CityViewHolder
  extends RecyclerView.ViewHolder
{
  public TextView cityText;
  
  public CityViewHolder(View itemView)
  {
    super(itemView);
    cityText = ((TextView)itemView.findViewById(R.id.city));
  }
}
