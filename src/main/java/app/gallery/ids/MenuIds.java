package app.gallery.ids;

/**
 * Menu constants.
 */
public final class MenuIds {

  /**
   * Image picker menu.
   */
  public static final int image_picker_menu_main = 2131623951;
  /**
   * Crop menu.
   */
  public static final int crop_image_menu = 2131623944;
  /**
   * Menu gallery.
   */
  public static final int menu_gallery = 2131623954;
  /**
   * Next menu.
   */
  public static final int menu_next;
  /**
   * Publish menu.
   */
  public static final int publish = 2131623958;

  static {
    // Set in a static block, so unlike the others it is not a compile-time constant inlined into
    // callers.
    menu_next = 2131623955;
  }

  /**
   * Constructor.
   */
  private MenuIds() {
  }

}
