package app.base.handlers;

import pl.privozo.sympatia.R;

/**
 * Constants that mirror string resource ids from R. The private constructor blocks instantiation.
 */
public final class MessageStringIds {
    public static final int minutesAgo = R.string.minutesAgo;
    public static final int numberOfMessageIncoming = R.string.numberOfMessageIncoming;
    public static final int photos_count_word_only = R.plurals.photos_count_word_only;
    public static final int photos = R.string.photos;
    public static final int mtrl_badge_content_description = R.string.mtrl_badge_content_description;

    private MessageStringIds() {
    }
}
