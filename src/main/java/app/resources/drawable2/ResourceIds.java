package app.resources.drawable2;

/**
 * Holds integer resource identifiers for lookups elsewhere; the class holds only static constants
 * and cannot be instantiated.
 */
public final class ResourceIds {

    /**
     * The private constructor stops instances; the values are meant to be read statically.
     */
    private ResourceIds() {
    }

    public static final int countries_keys = 2130903049;
    public static final int countries_values = 2130903050;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903051;

    public static final int hide_fingerprint_instantly_prefixes = 2130903068;

    public static final int lock_profile_deny_serch_for_k = 2130903076;

    public static final int lock_profile_deny_serch_for_texts = 2130903077;

    public static final int lock_profile_sex_k = 2130903078;

    public static final int lock_profile_sex_texts = 2130903079;

    public static final int swipeRefreshLayoutColorSchemeColors = 2130903096;

    public static final int tab_colors = 2130903097;
}
