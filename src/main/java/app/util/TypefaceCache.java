/*
 * Static cache of OpenSans typefaces loaded from assets. Each getter loads its weight on first
 * use, stores it in a static field and returns that same instance afterwards. The extraBold, light
 * and medium fields have no getter here.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

public class TypefaceCache
{
    public static Typeface boldTypeface;
    public static Typeface extraBoldTypeface;
    public static Typeface lightTypeface;
    public static Typeface mediumTypeface;
    public static Typeface regularTypeface;
    public static Typeface semiBoldTypeface;
    
    @NonNull
    public static Typeface getBoldTypeface(final Context context) {
        if (app.util.TypefaceCache.boldTypeface == null) {
            // A missing font asset makes createFromAsset throw.
            app.util.TypefaceCache.boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        }
        return app.util.TypefaceCache.boldTypeface;
    }
    
    @NonNull
    public static Typeface getRegularTypeface(final Context context) {
        if (app.util.TypefaceCache.regularTypeface == null) {
            app.util.TypefaceCache.regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        }
        return app.util.TypefaceCache.regularTypeface;
    }
    
    @NonNull
    public static Typeface getSemiBoldTypeface(final Context context) {
        if (app.util.TypefaceCache.semiBoldTypeface == null) {
            app.util.TypefaceCache.semiBoldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-SemiBold.ttf");
        }
        return app.util.TypefaceCache.semiBoldTypeface;
    }
}
