/*
 * TextView whose height can be capped at a fractional number of lines, for example 1.5 to show one
 * line and half of the next. Fading edges are returned only when the text has more lines than the
 * cap, so text that fits is drawn without a fade.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExactWrappingTextView extends AppCompatTextView {

    /**
     * textview maksymalna liczba linii. Wartosc float, co pozwala zobic np. 1.5 linii
     * 1.5 linii oznacza ze bedzie widoczna 1 linia oraz polowa drugiej
     */
    public float maxLines;

    /**
     * A maxLines of zero or below disables the cap.
     */
    public final boolean isExceedingMaxLines() {
        return (maxLines > 0) && (getLineCount() > maxLines);
    }
    @Override
    public float getBottomFadingEdgeStrength() {
        return isExceedingMaxLines() ? super.getBottomFadingEdgeStrength() : 0f;
    }
    @Override
    public float getTopFadingEdgeStrength() {
        return isExceedingMaxLines() ? super.getTopFadingEdgeStrength() : 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height;
        if (isExceedingMaxLines()) {
            int minimumFullLines = (int) maxLines;
            int singleLineHeight = getLineHeight();
            int fullLinesHeight = singleLineHeight * minimumFullLines;
            // The int cast truncates, so a fraction of a pixel is dropped rather than rounded.
            int fractionalLineHeight = (int) (singleLineHeight * (double) (maxLines - minimumFullLines));

            height = fullLinesHeight + fractionalLineHeight;
        } else {
            height = this.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    /**
     * Only stores the value; it takes effect at the next measure pass.
     */
    public void setMaxLinesWithFraction(float maxLines) {
        this.maxLines = maxLines;
    }

    protected ExactWrappingTextView() {
        super(null);
    }

    public ExactWrappingTextView(Context context) {
        super(context);
    }

    public ExactWrappingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
