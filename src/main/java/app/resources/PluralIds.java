/*
 * Holds a single int constant named after a plural; the private constructor blocks instances.
 */
package app.resources;

public final class PluralIds {
    public static final int photos = 2131755013;

    private PluralIds() {
    }
}
