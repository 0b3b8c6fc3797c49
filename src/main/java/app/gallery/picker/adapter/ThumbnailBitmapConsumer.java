/*
 * Receives a filtered bitmap on the main thread, as ThumbnailAdapter arranges, and shows it in the
 * thumbnail view of the holder it was built for.
 */
package app.gallery.picker.adapter;

import android.graphics.Bitmap;

public final class ThumbnailBitmapConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final ThumbnailViewHolder holder;

    public ThumbnailBitmapConsumer(ThumbnailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object value) {
        Bitmap filtered = (Bitmap) value;
        holder.binding.thumbnailView.setImageBitmap(filtered);
    }
}
