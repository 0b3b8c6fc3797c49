/*
 * Acts both as the drawable placed in a TextView's text and as the Glide target that loads its
 * bitmap at its original size. When the bitmap arrives it is stored, the bounds are scaled by the
 * getter's density and the text is set again so the view lays out and draws the image; until then
 * draw paints nothing.
 */
package app.chat.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * An image of an HTML message: empty until its bitmap is loaded, then drawn at the getter's
 * density, and the text view is laid out again around it.
 */
public final class ImageDrawable extends Drawable implements Target<Bitmap> {
    public final HtmlImageGetter getter;
    public Bitmap bitmap;
    public Request request;

    public ImageDrawable(HtmlImageGetter getter) {
        this.getter = getter;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            // A null source rect draws the whole bitmap scaled into the bounds.
            canvas.drawBitmap(bitmap, null, getBounds(), null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        bitmap = resource;
        // Example: a 100x50 bitmap at density 1.5 gets bounds 150x75; the int cast drops
        // fractions.
        setBounds(0, 0, (int) (resource.getWidth() * getter.density), (int) (resource.getHeight() * getter.density));
        TextView textView = getter.viewRef.get();
        if (textView != null) {
            // Setting the same text again makes the view measure the new bounds; skipped when
            // viewRef yields no view.
            textView.setText(textView.getText());
        }
    }

    @Override
    public void getSize(SizeReadyCallback callback) {
        // SIZE_ORIGINAL asks Glide for the bitmap at its own pixel size, without resizing.
        callback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
