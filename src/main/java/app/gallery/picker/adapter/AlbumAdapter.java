/*
 * Shows a list of Album entries in a RecyclerView, one album_item row each. onCreateViewHolder
 * inflates the row through data binding and wraps it in an AlbumViewHolder. onBindViewHolder
 * pushes the album at that position into the row's binding and attaches a ListItemClickListener
 * that carries the position and this adapter. The albums list and the listener are stored as
 * given, so the item count follows whatever the list holds.
 */
package app.gallery.picker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.privozo.sympatia.R;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.gallery.model.Album;

import unnamed.ListItemClickListener;

public final class AlbumAdapter extends RecyclerView.Adapter {

    /**
     * Read by index on each bind; this adapter does not watch the list, so RecyclerView sees
     * changes only through its notify methods.
     */
    public final List<Album> albums;
    public final AlbumPickedListener onAlbumPickedListener;

    public AlbumAdapter(List<Album> albums,
                        AlbumPickedListener onAlbumPickedListener) {
        Intrinsics.checkNotNullParameter(albums, "albums");
        Intrinsics.checkNotNullParameter(onAlbumPickedListener, "onAlbumPickedListener");
        this.albums = albums;
        this.onAlbumPickedListener = onAlbumPickedListener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Album album = albums.get(position);
        Intrinsics.checkNotNullParameter(album, "album");
        // Variable id 1 is the one AlbumItemBindingImpl maps to setAlbum; executePendingBindings
        // applies it at once rather than on the next frame, so a recycled row does not keep
        // showing the previous album.
        viewHolder.binding.setVariable(1, album);
        viewHolder.binding.executePendingBindings();
        // A new listener is made on each bind so it captures this row's current position; the 0
        // and the adapter are passed on as given.
        viewHolder.itemView.setOnClickListener(new ListItemClickListener(0, position, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.album_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new AlbumViewHolder(binding);
    }
}
