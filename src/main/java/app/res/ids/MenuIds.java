/*
 * Holds named integer ids of menu resources as literal-initialized constants that compilers copy
 * into callers; the private constructor prevents instances.
 */
package app.res.ids;

public final class MenuIds {
   public static final int blacklist_remove_option = 2131623937;
   public static final int image_picker_menu_main = 2131623951;
   public static final int list_menu_action_mode_remove = 2131623952;
   public static final int meet_new_main = 2131623953;
   public static final int menu_gallery = 2131623954;
   public static final int publish = 2131623958;

   private MenuIds() {
   }
}
