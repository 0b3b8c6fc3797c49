/*
 * Data-binding base for one GIF row. It holds the three variables the adapter fills: the rendition
 * to display, the full result and the pick listener. Subclasses implement the setters and apply
 * the values to the views on the next binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.chat.input.search.model.GifPickedListener;

import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifResult;

public abstract class GifItemBinding extends ViewDataBinding {

    @Bindable
    public GifFormat gifFormat;
    @Bindable
    public GifPickedListener clickListener;
    @Bindable
    public GifResult gifResult;

    public GifItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setClickListener(@Nullable GifPickedListener gifPickedListener);

    public abstract void setGifFormat(@Nullable GifFormat gifFormat);

    public abstract void setGifResult(@Nullable GifResult gifResult);
}
