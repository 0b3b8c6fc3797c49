/*
 * Image view that keeps a drawable in rotatingDrawable through setDrawable and exposes it through
 * a getter, while all drawing is left to the superclass onDraw.
 */
package pl.privozo.sympatia.views;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class RotatableImageView extends AppCompatImageView {

    public Drawable rotatingDrawable;

    protected RotatableImageView() {
        super(null);
    }

    /**
     * @return the value of attribute current {@link #rotatingDrawable}
     */
    public Drawable getRotatingDrawable() {
        return rotatingDrawable;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Only stores the reference; no redraw is requested here.
     */
    public void setDrawable(Drawable rotatingDrawable) {
        this.rotatingDrawable = rotatingDrawable;
    }
}
