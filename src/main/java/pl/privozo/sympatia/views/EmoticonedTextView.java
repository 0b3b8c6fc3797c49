/*
 * Replaces emoticon text in any assigned text with image spans before handing it to the regular
 * TextView. Each pattern from EmoticonSpans.emoticonPatterns is scanned over the same Spannable,
 * so spans set for earlier patterns shape later ones: a new match replaces existing spans lying
 * wholly inside it, while a match that only partly overlaps an existing span is skipped. Icons are
 * sized to the current text size in pixels.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.components.EmoticonSpans;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmoticonedTextView extends AppCompatTextView {


    public EmoticonedTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        Context context = getContext();
        // Concatenation turns a null text into the string "null" and drops any spans the caller
        // passed, so only plain text reaches the pattern scan.
        String str = text + "";
        float targetEmoticonHeightPx = getTextSize();
        Spannable spannable = EmoticonSpans.spannableFactory.newSpannable(str);
        for (Map.Entry<Pattern, Integer> entry : EmoticonSpans.emoticonPatterns.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                boolean set = true;
                // Checks every image span touching the match: spans wholly inside it are removed
                // to make room, and one reaching outside it cancels this match.
                for (ImageSpan span : spannable.getSpans(matcher.start(),
                        matcher.end(), ImageSpan.class)) {
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end()) {
                        spannable.removeSpan(span);
                    } else {
                        set = false;
                        break;
                    }
                }
                if (set) {
                    boolean foundCompleteMatch = false;
                    // A fresh matcher over the whole text; matches() is true only when the entire
                    // text is this one emoticon, and the negation is passed as the span's last
                    // argument.
                    Matcher matcher1 = entry.getKey().matcher(spannable);
                    if (matcher1.matches()) {
                        foundCompleteMatch = true;
                    }

                    spannable.setSpan(
                            new EmoticonSpans.EmoticonSpan(context, entry.getValue(), (int) targetEmoticonHeightPx, !foundCompleteMatch),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        super.setText(spannable, type);
    }
}
