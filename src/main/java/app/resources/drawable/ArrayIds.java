/*
 * Fixed int ids, one per named array entry, for code that needs an array resource id. The private
 * constructor stops instances from being made.
 */
package app.resources.drawable;

public final class ArrayIds {

    public static final int countries_keys = 2130903049;
    public static final int countries_values = 2130903050;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903051;
    public static final int hide_fingerprint_instantly_prefixes = 2130903068;
    public static final int swipeRefreshLayoutColorSchemeColors = 2130903096;
    public static final int tab_colors = 2130903097;

    private ArrayIds() {
    }
}
