/*
 * Draws a dark translucent layer over the whole view with a fully transparent circular hole,
 * giving a cut-out overlay. The circle's diameter equals the width inside the horizontal padding,
 * and it touches the left and top padding edges. The layer is built in an offscreen bitmap and
 * then drawn onto the view's canvas.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class EmptyCircleView extends View {


    public int radius;

    public EmptyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Recomputed on each draw: width 300 with 20 padding on each side gives radius 130,
        // centred at (150, 20 + paddingTop's 130) for a top padding of 20, i.e. (150, 150).
        radius = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;

        // A separate bitmap is needed so CLEAR erases only the dim layer and not what is already
        // on the view's canvas.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(bitmap);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(0xC5000000);
        tempCanvas.drawRect(0, 0, tempCanvas.getWidth(), tempCanvas.getHeight(), backgroundPaint);

        // clears a circular hole in the dimmed background
        Paint transparentPaint = new Paint();
        transparentPaint.setDither(true);
        transparentPaint.setAntiAlias(true);
        transparentPaint.setColor(getResources().getColor(android.R.color.transparent));
        // CLEAR sets covered pixels to fully transparent whatever the paint colour, which is what
        // opens the hole.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        tempCanvas.drawCircle(
                getPaddingLeft() + radius,
                getPaddingTop() + radius,
                radius,
                transparentPaint
        );

        canvas.drawBitmap(bitmap, 0, 0, new Paint());
    }
}
