package app.profile.city.suggester.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
  
  public CitiesAdapter(Context paramContext, int paramInt)
  {
    super(paramInt);
    inflater = LayoutInflater.from(paramContext);
  }
  
  @Override
  public boolean isForViewType(@NonNull Object paramObject, int paramInt)
  {
    // The items must be a List; only SuggestedCity rows are handled here.
    return ((List)paramObject).get(paramInt) instanceof SuggestedCity;
  }
  
  @Override
  public void onBindViewHolder(@NonNull Object paramObject, int paramInt, @NonNull RecyclerView.ViewHolder paramViewHolder)
  {
    // The delegate is only asked for positions where isForViewType matched, so this cast holds.
    SuggestedCity city = (SuggestedCity)((List)paramObject).get(paramInt);
    // Collapse the row when there is no city name to show.
    if (TextUtils.isEmpty(city.cityName))
    {
      ViewGroup.LayoutParams localLayoutParams = paramViewHolder.itemView.getLayoutParams();
      localLayoutParams.height = 0;
      paramViewHolder.itemView.setLayoutParams(localLayoutParams);
      paramViewHolder.itemView.setVisibility(8);
    }
    else
    {
      // Holders are recycled, so both branches reset height and visibility; otherwise a row
      // collapsed for an empty name would stay hidden. -2 is WRAP_CONTENT, 0 VISIBLE, 8 GONE.
      ViewGroup.LayoutParams localLayoutParams = paramViewHolder.itemView.getLayoutParams();
      localLayoutParams.height = -2;
      paramViewHolder.itemView.setLayoutParams(localLayoutParams);
      paramViewHolder.itemView.setVisibility(0);
    }
    ((CityViewHolder)paramViewHolder).cityText.setText(city.cityName);
    // A fresh listener each bind, so a recycled row reports the city currently bound.
    paramViewHolder.itemView.setOnClickListener(new SuggestedCityClickListener(this, city));
  }
  
  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup)
  {
    // attachToRoot is false because RecyclerView adds the row itself.
    return new CityViewHolder(inflater.inflate(R.layout.suggester_list_suggested_city, paramViewGroup, false));
  }
}
