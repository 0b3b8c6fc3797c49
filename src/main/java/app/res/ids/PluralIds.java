/*
 * Named int constants; static final ints with constant values are compile-time constants, so javac
 * copies each value into the code that uses it.
 */
package app.res.ids;

/**
 * Holds int constants only. The private constructor blocks instantiation.
 */
public final class PluralIds {
   public static final int bingo_people = 2131755008;
   public static final int minutesAgo = 2131755009;
   public static final int mtrl_badge_content_description = 2131755010;
   public static final int numberOfMessageIncoming = 2131755012;
   public static final int photos = 2131755013;
   public static final int photos_count_word_only = 2131755015;

   private PluralIds() {
   }
}
