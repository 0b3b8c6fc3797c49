/*
 * Answers two device questions from the context's resources: a boolean resource for tablet size,
 * and the current configuration's orientation.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

import pl.privozo.sympatia.R;

public final class DeviceQualifiers {

    private DeviceQualifiers() {
    }

    public static boolean isTabletDevice(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
