/*
 * RecyclerView adapter that hands each step to an AdapterDelegate registered in delegates.
 * getItemViewType asks each delegate whether it handles a position, and onCreateViewHolder and
 * onBindViewHolder look the delegate up again by that view type. Subclasses such as
 * ContentDelegateAdapter must set items and delegates before the RecyclerView uses the adapter.
 */
package photo.gallery.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.delegates.AdapterDelegate;
import app.adapter.delegates.DelegationAdapter;
import app.profile.city.suggester.model.SuggesterItem;

import java.util.List;
import java.util.Objects;

public class DelegateAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SuggesterItem> items;
    public DelegationAdapter<List<SuggesterItem>> delegates;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        DelegationAdapter<List<SuggesterItem>> manager = delegates;
        List<SuggesterItem> items = this.items;
        Objects.requireNonNull(items, "Items datasource is null!");
        // The first delegate in the container's index order that accepts the position decides the
        // type. If none accepts it, an IllegalArgumentException is thrown.
        int count = manager.delegates.size();
        for (int i = 0; i < count; i++) {
            AdapterDelegate delegate = manager.delegates.valueAt(i);
            if (delegate.isForViewType(items, position)) {
                return delegate.viewType;
            }
        }
        throw new IllegalArgumentException("No AdapterDelegate added that matches position=" + position
                + " in data source");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DelegationAdapter<List<SuggesterItem>> manager = delegates;
        List<SuggesterItem> items = this.items;
        AdapterDelegate<List<SuggesterItem>> delegate = manager.delegates.get(holder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + holder.getItemViewType());
        }
        delegate.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDelegate delegate = delegates.delegates.get(viewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }
        RecyclerView.ViewHolder holder = delegate.onCreateViewHolder(parent);
        // A delegate that returns null is reported here with its view type, instead of failing
        // later inside RecyclerView.
        if (holder == null) {
            throw new NullPointerException("ViewHolder returned from AdapterDelegate " + delegate + " for ViewType =" + viewType
                    + " is null!");
        }
        return holder;
    }
}
