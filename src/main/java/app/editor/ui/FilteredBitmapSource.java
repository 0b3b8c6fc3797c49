/*
 * Produces the filtered bitmap for an Rx Single: the fragment's bitmap is copied into a mutable
 * ARGB_8888 bitmap, the item's filter runs on that copy, and the output is emitted as the single
 * success value.
 */
package app.editor.ui;

import android.graphics.Bitmap;

import app.gallery.filter.FilterItem;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class FilteredBitmapSource<T> implements SingleOnSubscribe<Bitmap> {

    public FilteredBitmapSource(PhotoEditorFragment fr,
                                FilterItem proc) {
        fragment = fr;
        processor = proc;
    }

    @Override
    public final void subscribe(SingleEmitter<Bitmap> emitter) {
        Bitmap it = processor.filter.processFilter(fragment.getBitmap().copy(Bitmap.Config.ARGB_8888, true));
        emitter.onSuccess(it);
    }

    public final FilterItem processor;

    public final PhotoEditorFragment fragment;
}
