package app.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Tints the field's background again once its state change has settled (TextInputErrorStyler).
 */
public final class DrawableColorConsumer implements Consumer<Long> {
    public final Drawable drawable;
    public final int color;

    public DrawableColorConsumer(Drawable drawable, int color) {
        this.drawable = drawable;
        this.color = color;
    }

    @Override
    public void accept(Long tick) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
