/*
 * Typed access to the app's default SharedPreferences; the theme variant is stored as an int under
 * the key "getThemeVariant" and reads -1 when nothing is saved.
 */
package app.theme;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ThemePreferences extends SharedPreferencesHelper {
   public ThemePreferences(Context context) {
      super(PreferenceManager.getDefaultSharedPreferences(context));
   }

   public org.androidannotations.api.sharedpreferences.IntPrefField getThemeVariant() {
      return intField("getThemeVariant", -1);
   }
}
