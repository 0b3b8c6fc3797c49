// Stand-in for the privacy library's UserAgentInfo (library not served): the User-Agent value its requests send.
package pl.lordator.android.lib.module;

import android.content.Context;
import android.os.Build;

public final class UserAgentInfo {
    private UserAgentInfo() {
    }

    public static String getInterceptorHeader(Context context) {
        return context.getPackageName() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
