package app.gallery.ids;

/**
 * Plurals resource constants.
 */
public final class PluralIds {

  /**
   * Amount of photos.
   */
  public static final int nu_of_photos;
  /**
   * Photos.
   */
  public static final int photos = 2131755013;
  /**
   * Number of message incoming.
   */
  public static final int numberOfMessageIncoming = 2131755012;
  /**
   * Minutes ago.
   */
  public static final int minutesAgo = 2131755009;
  /**
   * Photos count word only.
   */
  public static final int photos_count_word_only = 2131755015;
  /**
   * Material badge content description.
   */
  public static final int mtrl_badge_content_description = 2131755010;

  static {
    // Set in a static block, so unlike the inline values it is read at runtime rather than being a
    // compile-time constant inlined into callers.
    nu_of_photos = 2131755011;
  }

  /**
   * Constructor.
   */
  private PluralIds() {
  }

}
