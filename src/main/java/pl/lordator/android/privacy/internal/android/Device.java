package pl.lordator.android.privacy.internal.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Android specific device data helpers.
 *
 */
public final class Device {

	private Device() {
	}

	/**
	 * Get device id (Android specific).
	 */
	@SuppressLint("HardwareIds")
	public static String getId(Context context) {
		// Returns the platform ANDROID_ID string unchanged; the lint suppression covers reading
		// this hardware-linked identifier.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

}
