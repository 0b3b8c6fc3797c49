/*
 * Produces one filtered thumbnail. On subscribe it takes the filter at the captured position from
 * the adapter, runs it on a mutable ARGB_8888 copy of the adapter's scaled bitmap, and emits the
 * result once. The adapter's own bitmap is not handed to the filter.
 */
package app.gallery.picker.adapter;

import android.graphics.Bitmap;


import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class FilteredBitmapSource<T> implements SingleOnSubscribe<Bitmap> {

    public final ThumbnailAdapter adapter;
    public final int position;

    public FilteredBitmapSource(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void subscribe(SingleEmitter<Bitmap> emitter) {
        Bitmap filtered = adapter.filters.get(position).filter.processFilter(adapter.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        emitter.onSuccess(filtered);
    }
}
