/*
 * Wraps one shared-preferences file that holds a single string under the key "pushToken", read and
 * written through the field that pushToken() returns. The file name comes from the runtime class
 * of the Context passed to the constructor. As a result, two different Context classes in the same
 * package use separate files.
 */
package app.push;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;
import android.content.Context;

public final class PushTokenPrefs extends SharedPreferencesHelper {
    public PushTokenPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app. The file name is
        // recomputed on each construction, from whichever Context is passed in.
        super(context.getSharedPreferences(prefsName(context), 0));
    }

    // Context class name relative to the package, suffixed with "_PushTokenPrefs".
    private static String prefsName(Context context) {
        String pkg = context.getPackageName();
        String name = context.getClass().getName();
        // The prefix is stripped only when a dot follows the package name directly, and the length
        // check keeps charAt within bounds. With package "app.push", class "app.push.Main" becomes
        // "Main_PushTokenPrefs". Class "app.pushx.Foo" fails the dot check because charAt(8) is
        // 'x', so it keeps its full name and becomes "app.pushx.Foo_PushTokenPrefs".
        if (name.startsWith(pkg) && name.length() > pkg.length() && name.charAt(pkg.length()) == '.') {
            name = name.substring(pkg.length() + 1);
        }
        return name + "_PushTokenPrefs";
    }

    public StringPrefField pushToken() {
        // The field is bound to the key "pushToken". The second argument is the default the field
        // reports when nothing has been stored yet.
        return stringField("pushToken", "");
    }
}
