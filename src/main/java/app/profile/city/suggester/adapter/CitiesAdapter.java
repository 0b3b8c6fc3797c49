/*
 * Renders SuggestedCity rows in the city suggester list. It claims a position when the item there
 * is a SuggestedCity, inflates the city row layout, and on bind shows the city name and attaches a
 * click listener that reports the choice. Rows whose name is empty are collapsed to zero height
 * and hidden instead of being removed from the list.
 */
package app.profile.city.suggester.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.delegates.AdapterDelegate;
import app.profile.city.suggester.model.SuggestedCity;

import java.util.List;

import pl.privozo.sympatia.R;

public class CitiesAdapter
  extends AdapterDelegate
{
  public LayoutInflater inflater;
  
  public CitiesAdapter(Context context, int viewType)
  {
    super(viewType);
    inflater = LayoutInflater.from(context);
  }
  
  @Override
  public boolean isForViewType(@NonNull Object items, int position)
  {
    // items must be a List and position must lie inside it, or the cast or get throws.
    return ((List)items).get(position) instanceof SuggestedCity;
  }
  
  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder)
  {
    SuggestedCity city = (SuggestedCity)((List)items).get(position);
    // Collapse the row when there is no city name to show.
    if (TextUtils.isEmpty(city.cityName))
    {
      ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
      layoutParams.height = 0;
      holder.itemView.setLayoutParams(layoutParams);
      holder.itemView.setVisibility(View.GONE);
    }
    else
    {
      // Holders are recycled, so both branches reset height and visibility; otherwise a row
      // collapsed for an empty name would stay hidden.
      ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      holder.itemView.setLayoutParams(layoutParams);
      holder.itemView.setVisibility(View.VISIBLE);
    }
    ((CityViewHolder)holder).cityText.setText(city.cityName);
    // A fresh listener captures this row's city on every bind, so a recycled holder never reports
    // the city it showed before.
    holder.itemView.setOnClickListener(new SuggestedCityClickListener(this, city));
  }
  
  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
  {
    // attachToRoot is false because RecyclerView adds the view itself; parent still supplies the
    // layout params.
    return new CityViewHolder(inflater.inflate(R.layout.suggester_list_suggested_city, parent, false));
  }
}
