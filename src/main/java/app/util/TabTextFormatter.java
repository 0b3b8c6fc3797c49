/*
 * Builds styled CharSequences with spans: an orange text, two texts joined under separate text
 * appearances, and a tab title with a coloured badge count appended.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;

import pl.privozo.sympatia.R;

/**
 * Styled texts of tabs, dialog buttons and links.
 */
public final class TabTextFormatter {

    private TabTextFormatter() {
    }

    public static CharSequence prepareOrangeText(Context context, CharSequence text) {
        // The wrapper copies the text and any spans it already has, so the caller's text is left
        // unchanged.
        SpannableString spannable = new SpannableString(text);
        // The colour covers the whole text; exclusive bounds keep text later inserted at either
        // edge uncoloured.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_color)), 0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * first in firstStyle followed by second in secondStyle.
     */
    public static CharSequence joinStyles(Context context, int firstStyle, int secondStyle, CharSequence first, CharSequence second) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Each span covers only the part just appended, so the two styles do not overlap.
        builder.append(first, new TextAppearanceSpan(context, firstStyle), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(second, new TextAppearanceSpan(context, secondStyle), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The tab title, followed by the badge number in orange when it is above zero.
     */
    public static CharSequence prepareSpannableTabWithBadgeCounter(Context context, CharSequence title, int badge) {
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // Title "Chats" and badge 3 give "Chats 3" with only the "3" orange; a badge of zero or
        // below leaves the title alone.
        if (badge > 0) {
            builder.append(" ");
            builder.append(prepareOrangeText(context, String.valueOf(badge)));
        }
        return builder;
    }
}
