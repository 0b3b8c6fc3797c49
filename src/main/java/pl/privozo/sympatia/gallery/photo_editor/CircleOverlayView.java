/*
 * Draws the child views, then covers the whole view with a white_80 layer that has a transparent
 * circle cut out near the top, so children show through only inside the circle. A new full-size
 * ARGB_8888 bitmap is built on every dispatchDraw, stored in the bitmap field and drawn onto the
 * view's canvas. getBitmap throws an uninitialized-property exception until the first draw has
 * stored a bitmap.
 */
package pl.privozo.sympatia.gallery.photo_editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.LinearLayout;

import pl.privozo.sympatia.R;

import kotlin.jvm.internal.Intrinsics;

public final class CircleOverlayView extends LinearLayout {
    public Bitmap bitmap;

    @Override // android.view.View
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.dispatchDraw(canvas);
        Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "Bitmap.createBitmap(getW… Bitmap.Config.ARGB_8888)");
        this.bitmap = createBitmap;
        if (createBitmap != null) {
            Canvas overlayCanvas = new Canvas(createBitmap);
            RectF rectF = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
            Paint paint = new Paint();
            paint.setColor(getResources().getColor(R.color.white_80));
            overlayCanvas.drawRect(rectF, paint);
            paint.setColor(0);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            // Clears a transparent circle out of the overlay
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Shorter side of the view, used as the circle's diameter; for a 1080x720 view this is
            // 720.
            int width = getWidth() > getHeight() ? getHeight() : getWidth();
            // Centre x is half the width and centre y equals the radius, so the circle touches the
            // top edge; for 1080x720 the centre is (540, 360) with radius 360. Integer division
            // truncates odd sizes, so a width of 1081 gives x 540.
            overlayCanvas.drawCircle((float) (getWidth() / 2), (float) (width / 2), (float) (width / 2), paint);
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                // Drawn after super.dispatchDraw, so the overlay sits above the children rather
                // than under them.
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bitmap");
            throw null;
        }
    }

    @Override // android.view.View
    public boolean isInEditMode() {
        return true;
    }

    /**
     * Returns the overlay from the last dispatchDraw; throws before the view has drawn once.
     */
    public final Bitmap getBitmap() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            return bitmap;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmap");
        throw null;
    }

    public final void setBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "<set-?>");
        this.bitmap = bitmap;
    }

    protected CircleOverlayView() {
        super(null);
    }
}
