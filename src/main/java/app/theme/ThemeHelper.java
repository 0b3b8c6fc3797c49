/*
 * Translates a stored theme variant into AppCompat's process-wide night mode and reports whether
 * night styling is in effect. ThemeHelper holds one ThemeSettings instance, created in a static
 * block, and its isNightMode delegates to it. getThemeVariant reads the persisted value through
 * ThemePreferences and turns the unset value -1 into a platform-dependent default.
 * changeThemeVariant applies a variant number through AppCompatDelegate.
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import pl.privozo.sympatia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeHelper {
   public static final ThemeSettings settings;
   
   public static final boolean isNightMode(Context context) {
      return settings.isNightMode(context);
   }
   
   static {
      settings = new ThemeSettings();
   }
   
   public static final class ThemeSettings {
      private ThemeSettings() {
      }


      public final int getThemeVariant(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // -1 is both the stored default and the getOr fallback, so it means no choice has been
         // saved.
         Integer selectedVariant = new ThemePreferences(context).getThemeVariant().getOr(-1);
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // the system-following variant is not available here, fall back to the first one
            if (selectedVariant != null && selectedVariant == -1) {
               selectedVariant = 0;
            }
         } else if (selectedVariant != null && selectedVariant == -1) {
            // On API 29+ an unset value becomes 2, which changeThemeVariant maps to
            // MODE_NIGHT_FOLLOW_SYSTEM; on API 28, -1 yields 0 instead, which maps to
            // MODE_NIGHT_NO.
            selectedVariant = 2;
         }

         Intrinsics.checkNotNullExpressionValue(selectedVariant, "selectedVariant");
         return selectedVariant;
      }

      public final boolean isNightMode(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         Resources resources = context.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
         int uiNightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
         // Night is reported if any one of three holds: the R.bool.nightMode resource is true, the
         // default mode is forced to MODE_NIGHT_YES, or the current configuration carries the
         // night bits.
         return context.getResources().getBoolean(R.bool.nightMode) || AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES || uiNightMode == Configuration.UI_MODE_NIGHT_YES;
      }

      public final void changeThemeVariant(int themeVariant) {
         int nightMode;
         switch(themeVariant) {
         case 0:
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
            break;
         case 1:
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
            break;
         case 2:
            // On API 28 and below, variant 2 follows battery saver; above that, it follows the
            // system setting.
            nightMode = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P?AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            break;
         default:
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
         }

         // Nothing is persisted here; the call only sets AppCompat's default night mode for the
         // process.
         AppCompatDelegate.setDefaultNightMode(nightMode);
      }


   }
}
