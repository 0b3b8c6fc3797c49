/*
 * Opens the app's store listing by its package name, trying the store app's market link before the
 * web page.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class StoreUtils {

    private StoreUtils() {
    }

    /**
     * Opens the app's page in the store app, or on the store's web site without it.
     */
    public static void navigateToStore(Context context) {
        String packageName = context.getPackageName();
        try {
            // NEW_TASK lets a context that is not an activity start the activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Without an app to open the web link, this second start throws
            // ActivityNotFoundException to the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
