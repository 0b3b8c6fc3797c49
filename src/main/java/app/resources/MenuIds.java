/*
 * Holds a single int constant named after a menu; the private constructor blocks instances.
 */
package app.resources;

public final class MenuIds {

    public static final int image_picker_menu_main = 2131623951;

    private MenuIds() {
    }
}
