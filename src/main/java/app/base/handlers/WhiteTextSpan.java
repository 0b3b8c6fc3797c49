/*
 * Span that sets the regular typeface, white text colour and a fixed size on the text it covers.
 * Draw and measure states get identical settings, so the measured layout matches what is drawn.
 */
package app.base.handlers;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import pl.privozo.sympatia.base.BaseActivity;

public class WhiteTextSpan extends MetricAffectingSpan {
    public final BaseActivity activity;
    public final int textSize;

    public WhiteTextSpan(BaseActivity activity, int textSize) {
        this.activity = activity;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(BaseActivity.regularTypeface);
        ds.setColor(activity.getResources().getColor(ColorResIds.white));
        // textSize goes straight to setTextSize, which takes pixels, so callers must pass a pixel
        // value and not sp or dp.
        ds.setTextSize(textSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(BaseActivity.regularTypeface);
        paint.setColor(activity.getResources().getColor(ColorResIds.white));
        paint.setTextSize(textSize);
    }
}
