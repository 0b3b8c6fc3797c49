package app.core.common.utils;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.FingerprintHelper;

/**
 * Tells the callback whether fingerprint login can be used on this device.
 */
public final class FingerprintUtils {
    public static final FingerprintUtils INSTANCE = new FingerprintUtils();

    private FingerprintUtils() {
    }

    public void checkFingerprintIsAvailable(Context context, Function1<Boolean, Unit> callback) {
        callback.invoke(FingerprintHelper.isFingerprintSetUp(context));
    }
}
