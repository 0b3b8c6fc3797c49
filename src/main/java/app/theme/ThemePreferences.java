package app.theme;

import a2.a.a.d.m;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads from the app's default shared preferences.
 */
public final class ThemePreferences extends m {
   public ThemePreferences(Context context) {
      super(PreferenceManager.getDefaultSharedPreferences(context));
   }
}
