package app.theme;

import android.content.Context;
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
         // -1 means no variant was stored.
         Integer selectedVariant = new ThemePreferences(context).getThemeVariant().getOr(-1);
         if (Build.VERSION.SDK_INT <= 28) {
            // the system-following variant is not available here, fall back to the first one
            if (selectedVariant != null && selectedVariant == -1) {
               selectedVariant = 0;
            }
         } else if (selectedVariant != null && selectedVariant == -1) {
            selectedVariant = 2;
         }

         Intrinsics.checkNotNullExpressionValue(selectedVariant, "selectedVariant");
         return selectedVariant;
      }

      public final boolean isNightMode(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         Resources resources = context.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
         // 48 is the night-mode mask of uiMode; 32 within it means night.
         int uiNightMode = resources.getConfiguration().uiMode & 48;
         return context.getResources().getBoolean(R.bool.nightMode) || AppCompatDelegate.getDefaultNightMode() == 2 || uiNightMode == 32;
      }

      /**
       * Variants 0, 1 and 2 map to AppCompat's no-night, night, and follow-system modes. Up to API
       * 28, variant 2 uses auto-battery instead. Unknown values follow the system.
       */
      public final void changeThemeVariant(int themeVariant) {
         int nightMode;
         switch(themeVariant) {
         case 0:
            nightMode = 1;
            break;
         case 1:
            nightMode = 2;
            break;
         case 2:
            nightMode = Build.VERSION.SDK_INT <= 28?3:-1;
            break;
         default:
            nightMode = -1;
         }

         AppCompatDelegate.setDefaultNightMode(nightMode);
      }


   }
}
