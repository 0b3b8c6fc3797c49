/*
 * Shows a static not-found row in the suggester list: it claims any position whose item is a
 * NotFoundItem and inflates the not-found layout, with nothing to bind because the item carries no
 * data.
 */
package app.profile.city.suggester.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.delegates.AdapterDelegate;
import app.profile.city.suggester.model.NotFoundItem;

import java.util.List;

import pl.privozo.sympatia.R;

public class NotFoundAdapter
  extends AdapterDelegate
{
  public LayoutInflater inflater;
  
  public NotFoundAdapter(Context context, int viewType)
  {
    super(viewType);
    inflater = LayoutInflater.from(context);
  }
  
  @Override
  public boolean isForViewType(@NonNull Object items, int position)
  {
    // Casts items to List, so a non-list or an out-of-range position throws.
    return ((List)items).get(position) instanceof NotFoundItem;
  }
  
  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder)
  {
    // Static layout; nothing to bind.
  }
  
  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
  {
    return new NotFoundViewHolder(inflater.inflate(R.layout.suggester_list_city_not_found, parent, false));
  }
}
