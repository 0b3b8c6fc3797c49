package app.conversation.list.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import app.util.ImageUtils;

/**
 * Draws its text range inside a rounded rectangle that uses its own colours and text size.
 */
public class BadgeSpan extends ReplacementSpan {
    public static final float CORNER_RADIUS = ImageUtils.convertDpToPixel(1.0f);
    public static final float baselineOffset = ImageUtils.convertDpToPixel(2.0f);
    public static final float horizontalPadding = ImageUtils.convertDpToPixel(3.0f);
    public static final float spacing = ImageUtils.convertDpToPixel(2.0f);
    public int backgroundColor;
    public int textColor;
    public float textSize;

    public BadgeSpan(int i, int i2, float f) {
        this.backgroundColor = i;
        this.textColor = i2;
        this.textSize = f;
    }

    public final int measureWidth(CharSequence charSequence, int i, int i2, Paint paint) {
        float f = horizontalPadding;
        // Width is the text width plus horizontal padding on both sides. For example, 40 px of
        // text gives 40 plus twice 3dp.
        return Math.round(paint.measureText(charSequence.subSequence(i, i2).toString()) + f + f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        // Works on a copy so the caller's paint keeps its size and colour.
        Paint paint3 = new Paint(paint);
        paint3.setTextSize(this.textSize);
        paint3.setColor(this.backgroundColor);
        float convertDpToPixel = ImageUtils.convertDpToPixel(2.0f);
        // Badge bottom is the line top plus 2dp, spacing, text size, spacing and 2dp, which is the
        // text size plus 8dp.
        float intrinsicHeightInPixel = ((((float) i3) + convertDpToPixel) + spacing) + this.textSize + spacing + convertDpToPixel;
        float f2 = f + ((float) measureWidth(charSequence, i, i2, paint3));
        canvas.drawRoundRect(new RectF(f, (float) i3, f2, intrinsicHeightInPixel), CORNER_RADIUS, CORNER_RADIUS, paint3);
        paint3.setColor(this.textColor);
        // The baseline sits spacing plus 2dp plus baselineOffset above the badge bottom, which is
        // 6dp.
        canvas.drawText(charSequence, i, i2, f + horizontalPadding, (intrinsicHeightInPixel - spacing) - convertDpToPixel - baselineOffset, paint3);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint paint2 = new Paint(paint);
        // Uses the badge text size so the reported width matches the width that is drawn.
        paint2.setTextSize(this.textSize);
        return measureWidth(charSequence, i, i2, paint2);
    }
}
