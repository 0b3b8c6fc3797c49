/*
 * Shows one thumbnail per FilterItem, each being the same source image run through that filter.
 * The constructor rescales the image once so its longer side is 480 px. Each bind then starts a
 * Single built from FilteredBitmapSource on the io scheduler and hands the filtered bitmap to
 * ThumbnailBitmapConsumer on the main thread. pendingThumbnails ties each view holder to its
 * running work, so a later bind of that holder can cancel it.
 */
package app.gallery.picker.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.privozo.sympatia.R;
import app.gallery.picker.binding.FilterItemBinding;
import app.gallery.filter.FilterItem;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ListItemClickListener;

public final class ThumbnailAdapter extends RecyclerView.Adapter {

    public Bitmap bitmap;
    public final List<FilterItem> filters;
    public final ThumbnailPickedListener onThumbnailPickedListener;
    /**
     * Weak keys let entries drop out once their view holders are garbage collected; each holder
     * has at most one pending entry, since a new bind removes the old one.
     */
    private final java.util.Map<RecyclerView.ViewHolder, io.reactivex.rxjava3.disposables.Disposable> pendingThumbnails = new java.util.WeakHashMap<>();

    public ThumbnailAdapter(Bitmap bitmap,
                            List<FilterItem> filters,
                            ThumbnailPickedListener onThumbnailPickedListener) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(onThumbnailPickedListener, "onThumbnailPickedListener");
        this.bitmap = bitmap;
        this.filters = filters;
        this.onThumbnailPickedListener = onThumbnailPickedListener;
        // Scale the longer side down to 480 px, keeping the aspect ratio
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int outWidth;
        int outHeight;
        // Ties take the else branch. For example, 4000x3000 becomes 480x360 (3000*480/4000),
        // 1000x1000 becomes 480x480, and 200x100 is enlarged to 480x240, because the scale is not
        // limited to shrinking. Integer division truncates, so 1000x333 gives 480x159.
        if (bitmapWidth > bitmapHeight) {
            outWidth = 480;
            outHeight = bitmapHeight * 480 / bitmapWidth;
        } else {
            outWidth = bitmapWidth * 480 / bitmapHeight;
            outHeight = 480;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false);
        Intrinsics.checkNotNullExpressionValue(scaled, "Bitmap.createScaledBitma\u2026tWidth, outHeight, false)");
        // The field now refers to the scaled bitmap; every thumbnail is filtered from copies of
        // this one.
        this.bitmap = scaled;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        FilterItem filter = filters.get(position);
        Intrinsics.checkNotNullParameter(filter, "filter");
        viewHolder.binding.setVariable(8, filter);
        viewHolder.binding.executePendingBindings();
        // A recycled holder may still have work running for its earlier position; disposing it
        // stops that late result from overwriting this row's image.
        io.reactivex.rxjava3.disposables.Disposable previous = pendingThumbnails.remove(viewHolder);
        if (previous != null) {
            previous.dispose();
        }
        // Clears the old thumbnail so nothing stale shows while the new one is computed.
        viewHolder.binding.thumbnailView.setImageBitmap((Bitmap) null);
        FilteredBitmapSource source = new FilteredBitmapSource<>(this, position);
        io.reactivex.rxjava3.internal.operators.single.SingleCreate<Bitmap> single = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(source);
        // The filter runs on the io scheduler and the image is set on the main thread, where views
        // must be touched; the Disposable is kept for the next bind of this holder.
        pendingThumbnails.put(viewHolder, single.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ThumbnailBitmapConsumer(viewHolder)));
        // The listener gets kind 1, the bound position and this adapter.
        viewHolder.itemView.setOnClickListener(new ListItemClickListener(1, position, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FilterItemBinding binding = (FilterItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ThumbnailViewHolder(binding);
    }
}
