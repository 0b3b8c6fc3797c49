/*
 * Holds integer resource IDs for picker menus; publish is set in a static initializer.
 */
package app.picker;

public final class MenuIds {
  public static final int image_picker_menu_main = 2131623951;

  public static final int menu_gallery = 2131623954;

  public static final int publish;

  static {
    publish = 2131623958;
  }

  private MenuIds() {}
}
