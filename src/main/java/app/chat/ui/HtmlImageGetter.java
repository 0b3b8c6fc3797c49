/*
 * Supplies drawables for images in HTML text shown in a TextView. Each getDrawable call reports
 * the source to the optional callback and creates an ImageDrawable tied to this getter. It then
 * posts a Glide load onto the view's queue and returns the drawable before the image arrives. The
 * view is held weakly, and the density and resize settings are fixed in the constructor.
 */
package app.chat.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final ImageCallback callback;
    public float density;
    public final boolean resizeEnabled;
    public final WeakReference<TextView> viewRef;

    /**
     * defaultsMask is a bit mask of defaulted arguments. Bit 2 forces resizing off and bit 4 forces density
     * scaling off. The view is held weakly.
     */
    public HtmlImageGetter(TextView textView, boolean resize, boolean scaleByDensity, ImageCallback imageCallback, int defaultsMask) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        boolean resizeEnabled = (defaultsMask & 2) != 0 ? false : resize;
        boolean densityEnabled = (defaultsMask & 4) == 0 ? scaleByDensity : false;
        // Bit 8 drops the callback, so no sources are reported. For example, a mask of 14 turns
        // off resizing, density scaling and the callback.
        boolean callbackDropped = (defaultsMask & 8) != 0;
        this.resizeEnabled = resizeEnabled;
        this.callback = callbackDropped ? null : imageCallback;
        this.viewRef = new WeakReference<>(textView);
        // Stays 1.0 when scaling is off or the view is already gone; otherwise it becomes the
        // display density, read once.
        this.density = 1.0f;
        if (densityEnabled) {
            TextView view = this.viewRef.get();
            if (view != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "it.resources");
                this.density = resources.getDisplayMetrics().density;
            }
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        ImageCallback imageCallback = this.callback;
        if (imageCallback != null) {
            imageCallback.addImage(source);
        }
        ImageDrawable imageDrawable = new ImageDrawable(this);
        TextView textView = this.viewRef.get();
        // If the view has been collected, no load is posted and the drawable is returned as
        // created.
        if (textView != null) {
            textView.post(new ImageLoadTask(textView, source, imageDrawable));
        }
        return imageDrawable;
    }
}
