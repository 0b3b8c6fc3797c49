/*
 * Checks granted permissions against a Context and reads permission request results by name.
 * Location counts as granted when either fine or coarse access is. Only the storage request is
 * issued here, under request code 3. Each was… method reads the permissions and grantResults
 * arrays of a request result.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks and requests. The request codes match BaseActivity's result handling: 1
 * location, 2 SMS, 3 storage, 4 camera.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isLocationPermissionGranted(Context context) {
        // Either location permission is enough, so a user who allowed only approximate location
        // still counts as granted.
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isWriteExtStoragePermissionGranted(Context context) {
        return isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestExternalStorageWritePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
    }

    public static boolean wasLoactionPermissionRequestSuccessful(String[] permissions, int[] grantResults) {
        return wasGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)
                || wasGranted(permissions, grantResults, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean wasSmsSendPermissionRequestSuccessful(String[] permissions, int[] grantResults) {
        return wasGranted(permissions, grantResults, Manifest.permission.SEND_SMS);
    }

    public static boolean wasWriteExtStorageRequestSuccessful(String[] permissions, int[] grantResults) {
        return wasGranted(permissions, grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean wasCameraPermissionRequestSuccessful(String[] permissions, int[] grantResults) {
        return wasGranted(permissions, grantResults, Manifest.permission.CAMERA);
    }

    private static boolean isGranted(Context context, String permission) {
        // A null context gives false rather than throwing.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean wasGranted(String[] permissions, int[] grantResults, String permission) {
        // Walks both arrays in step, up to the shorter length, and the first entry naming the
        // permission decides; both arrays must be non-null.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        // A permission that is absent gives false, and so do empty arrays, as from an interrupted
        // request.
        return false;
    }
}
