package app.util;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {

    private HtmlUtils() {
    }

    /**
     * Parses HTML text into styled text; null gives empty text.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
