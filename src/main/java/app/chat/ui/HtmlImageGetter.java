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
     * i is a bit mask of defaulted arguments. Bit 2 forces resizing off and bit 4 forces density
     * scaling off. The view is held weakly.
     */
    public HtmlImageGetter(TextView textView, boolean z, boolean z2, ImageCallback imageCallback, int i) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        boolean z3 = (i & 2) != 0 ? false : z;
        boolean z4 = (i & 4) == 0 ? z2 : false;
        boolean z5 = (i & 8) != 0;
        this.resizeEnabled = z3;
        this.callback = z5 ? null : imageCallback;
        this.viewRef = new WeakReference<>(textView);
        // Density stays 1.0 when scaling is off or the view is already gone.
        this.density = 1.0f;
        if (z4) {
            TextView textView2 = this.viewRef.get();
            if (textView2 != null) {
                Intrinsics.checkNotNullExpressionValue(textView2, "it");
                Resources resources = textView2.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "it.resources");
                this.density = resources.getDisplayMetrics().density;
            }
        }
    }

    @Override
    public Drawable getDrawable(String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        ImageCallback imageCallback = this.callback;
        if (imageCallback != null) {
            imageCallback.addImage(str);
        }
        ImageDrawable imageDrawable = new ImageDrawable(this);
        TextView textView = this.viewRef.get();
        if (textView != null) {
            textView.post(new ImageLoadTask(textView, str, imageDrawable));
        }
        return imageDrawable;
    }
}
