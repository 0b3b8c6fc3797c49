/*
 * Filters system location updates before they reach a caller-supplied callback, preferring GPS.
 * Each update first clears the shared handler's queue. GPS fixes are then forwarded and
 * time-stamped, while fixes from other providers are held back for a minute after a GPS fix. A
 * null location becomes a placeholder so the callback still hears back. context and callback are
 * public fields the caller must set; while callback is null, updates are dropped.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

public class LocationTracker implements LocationSupport {

    public Context context;
    public LocationCallback callback;
    /**
     * The no-arg Handler binds to the constructing thread's Looper, so the tracker must be built
     * on a thread that has one.
     */
    public final Handler handler = new Handler();
    /**
     * Wall-clock millis of the last forwarded GPS fix; it starts at 0, so non-GPS fixes pass until
     * the first GPS fix arrives.
     */
    public long lastGpsFix;

    /**
     * Reads context, so context must be set first; returns true when either the GPS or network
     * provider is on, and false if the service is missing.
     */
    public boolean isLocalisationEnabled() {
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (service == null) {
            return false;
        }
        boolean isGpsProviderEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsProviderEnabled || isNetworkProviderEnabled;
    }

    public LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A null token removes every queued message and Runnable, so a pending one such as a
            // LocationTimeout cannot fire after a real update.
            handler.removeCallbacksAndMessages(null);
            if (callback != null && location != null) {

                // Example: a GPS fix at t is forwarded; a network fix at t+30s is dropped; a
                // network fix at t+61s is forwarded.
                if (location.getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
                    callback.onLocationChanged(location);
                    LocationTracker.this.lastGpsFix = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - LocationTracker.this.lastGpsFix > 60000) {
                    // non-GPS fixes are only forwarded when no GPS fix came in the last minute
                    callback.onLocationChanged(location);
                }
            } else if (callback != null) {
                // With a null location, the callback gets a Location whose provider is "dummy"
                // instead of nothing.
                Location dummyLocation = new Location("dummy");
                callback.onLocationChanged(dummyLocation);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (callback != null) {
                isLocalisationEnabled();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (callback != null) {
                isLocalisationEnabled();
            }
        }
    };
}
