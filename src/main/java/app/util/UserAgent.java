/*
 * Builds the app's user-agent string from the package's version name and the device's Android
 * release, manufacturer and model.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public class UserAgent
{
    public static String getVersion(@NonNull final Context context) {
        String versionName = "";
        try {
            // Any exception, such as the package not being found, leaves the version name empty,
            // and the string is still produced.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (Exception ex) {}
        // The version name is inserted as-is, so a null version name prints as "null".
        return String.format("Sympatia Android/%s (Android %s; %s %s)", versionName, Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL);
    }
}
