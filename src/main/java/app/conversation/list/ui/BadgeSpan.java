/*
 * Draws a piece of text as a badge: a rounded rectangle in backgroundColor with the text in
 * textColor at textSize on top of it. getSize and draw both measure with a copy of the host paint
 * set to textSize. The space reserved for the span therefore matches the drawn width, which is the
 * text width plus horizontalPadding on each side. The badge height does not follow the line's
 * metrics. It runs a fixed distance down from the line top.
 */
package app.conversation.list.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import app.util.ImageUtils;

public class BadgeSpan extends ReplacementSpan {
    public static final float CORNER_RADIUS = ImageUtils.convertDpToPixel(1.0f);
    public static final float baselineOffset = ImageUtils.convertDpToPixel(2.0f);
    public static final float horizontalPadding = ImageUtils.convertDpToPixel(3.0f);
    public static final float spacing = ImageUtils.convertDpToPixel(2.0f);
    public int backgroundColor;
    public int textColor;
    public float textSize;

    public BadgeSpan(int backgroundColor, int textColor, float textSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public final int measureWidth(CharSequence text, int start, int end, Paint paint) {
        // Width is the text width plus padding on both sides, rounded. For example, text measuring
        // 20px with 3dp equal to 6px gives round(20 + 6 + 6) = 32.
        return Math.round(paint.measureText(text.subSequence(start, end).toString()) + horizontalPadding + horizontalPadding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // A copy is changed so that the host paint's size and colour stay as they were for the
        // text after the span.
        Paint badgePaint = new Paint(paint);
        badgePaint.setTextSize(this.textSize);
        badgePaint.setColor(this.backgroundColor);
        float twoDp = ImageUtils.convertDpToPixel(2.0f);
        // This is the badge's bottom edge, not a height: top plus 2dp, spacing, textSize, spacing
        // and 2dp. With top 0, textSize 30 and 2dp equal to 4px, it is 0 + 4 + 4 + 30 + 4 + 4 =
        // 46.
        float intrinsicHeightInPixel = ((top + twoDp) + spacing) + this.textSize + spacing + twoDp;
        float right = x + measureWidth(text, start, end, badgePaint);
        canvas.drawRoundRect(new RectF(x, top, right, intrinsicHeightInPixel), CORNER_RADIUS, CORNER_RADIUS, badgePaint);
        badgePaint.setColor(this.textColor);
        // Baseline is the bottom minus spacing, 2dp and baselineOffset, which is 6dp in all. In
        // the same example, 46 - 4 - 4 - 4 = 34. The text starts horizontalPadding right of x.
        canvas.drawText(text, start, end, x + horizontalPadding, (intrinsicHeightInPixel - spacing) - twoDp - baselineOffset, badgePaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint badgePaint = new Paint(paint);
        badgePaint.setTextSize(this.textSize);
        return measureWidth(text, start, end, badgePaint);
    }
}
