/*
 * Action bar layout with a title and a badge tab strip. setTitle wraps the text in a
 * SpannableStringBuilder and covers it with a gray foreground colour span and a metric span that
 * applies the stored typeface, gray colour and a 20 sp size. It then sets the result on titleView.
 * titleView, tabs and typeface are filled in by a subclass, so setTitle needs that binding first.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pl.privozo.sympatia.R;

public class SympatiaTabActionBar extends LinearLayout {

    public TextView titleView;

    public BadgeTabLayout tabs;

    public Typeface typeface;

    public SympatiaTabActionBar(Context context) {
        super(context);
    }

    public BadgeTabLayout getTabs() {
        return tabs;
    }

    public void setTitle(String title) {

        boolean isLG = Build.MANUFACTURER.equalsIgnoreCase("LGE") || Build.MANUFACTURER.equalsIgnoreCase("LG");

        SpannableStringBuilder ssb = new SpannableStringBuilder(title);

        // 20 sp converted to pixels for this display and truncated to int; with a scaled density
        // of 2 this is 40 px.
        final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                20,
                getResources().getDisplayMetrics());

        // The typeface and size are set in both updateDrawState and updateMeasureState, so the
        // text is both measured and drawn with them and the line height fits the glyphs.
        MetricAffectingSpan boldSpan = new MetricAffectingSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setTypeface(typeface);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.sympatia_text_gray));
                ds.setTextSize(textSize);
            }

            @Override
            public void updateMeasureState(TextPaint textPaint) {
                textPaint.setTypeface(typeface);
                textPaint.setColor(ContextCompat.getColor(getContext(), R.color.sympatia_text_gray));
                textPaint.setTextSize(textSize);
            }
        };
        // Both spans run from 0 to the full length with EXCLUSIVE_EXCLUSIVE, so text inserted
        // later at either end would not take the style.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.sympatia_text_gray)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(boldSpan, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        titleView.setText(ssb);
    }
}
