/*
 * A Runnable posted onto the text view's queue. When it runs, Glide loads the source as a bitmap
 * into the ImageDrawable target, using the view's context.
 */
package app.chat.ui;

import android.widget.TextView;

public final class ImageLoadTask implements Runnable {
    public final TextView textView;
    public final String source;
    public final ImageDrawable target;

    public ImageLoadTask(TextView textView, String source, ImageDrawable imageDrawable) {
        this.textView = textView;
        this.source = source;
        this.target = imageDrawable;
    }

    @Override
    public final void run() {
        com.bumptech.glide.Glide.with(this.textView.getContext()).asBitmap().load(this.source).into(this.target);
    }
}
