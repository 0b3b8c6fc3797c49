/*
 * Non-instantiable holder that re-exports plural resource ids as int constants, for
 * quantity-string lookups from code outside the R class's package.
 */
package app.base.handlers;

import pl.privozo.sympatia.R;

public final class MessageStringIds {
    public static final int minutesAgo = R.plurals.minutesAgo;
    public static final int numberOfMessageIncoming = R.plurals.numberOfMessageIncoming;
    public static final int photos_count_word_only = R.plurals.photos_count_word_only;
    public static final int photos = R.plurals.photos;
    public static final int mtrl_badge_content_description = R.plurals.mtrl_badge_content_description;

    private MessageStringIds() {
    }
}
