/*
 * Holds four int menu ids. report_user_menu is assigned in the static block, so unlike the others
 * it is not inlined into callers.
 */
package app.report;

public final class MenuIds {

    public static final int image_picker_menu_main = 2131623951;

    public static final int menu_gallery = 2131623954;

    public static final int publish = 2131623958;

    public static final int report_user_menu;

    static {
        report_user_menu = 2131623960;
    }

    private MenuIds() {}
}
