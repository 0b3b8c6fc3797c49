/*
 * Declares one string preference that selects the API variant.
 */
package pl.privozo.sympatia.api.prefs;

public interface ApiVariantPreferences {
    String apiVariant();
}
