/*
 * Supplies device locations to a LocationCallback through LocationManager, driven by Mode.
 * onResume first passes the last known network fix to the callback, except in ON_DEMAND mode. It
 * then asks GPS and network providers for repeating updates (PERMANENTLY) or a single update
 * (SINGLE). requestLocationUpdate always asks for one single update. Each request arms a 15-second
 * LocationTimeoutRunnable on the shared handler, and LocatorLocationListener, built with this
 * instance, receives the fixes. context must be assigned before any method here is called.
 */
package pl.privozo.sympatia.utils.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;

import app.util.PermissionUtils;
import app.location.LocationSupport;
import app.core.main.utils.location.LocationTimeoutRunnable;
import app.location.LocationCallback;
import app.core.main.utils.location.LocatorLocationListener;

public class LocatorImpl implements LocationSupport {

    /**
     * Minimum interval, in milliseconds, between repeated updates in PERMANENTLY mode.
     */
    private static final int _60_SECONDS = 60000;
    /**
     * Delay, in milliseconds, before the timeout runnable fires after a request.
     */
    private static final int _15_SECONDS = 15000;

    /**
     * In ON_DEMAND mode onResume neither delivers the cached fix nor requests anything, so fixes
     * come only through requestLocationUpdate.
     */
    public enum Mode {
        SINGLE,
        PERMANENTLY,
        ON_DEMAND
    }

    // ------------------------------------------------------------------------------------------------------------------------------------//
    // Members
    // ------------------------------------------------------------------------------------------------------------------------------------//

    public final Handler handler = new Handler();
    public final Mode mode;
    public LocationCallback listener;
    public Context context;
    public long lastUpdateTime;
    public LocationListener locationListener = new LocatorLocationListener(this);
    public String lastProvider;

    // ------------------------------------------------------------------------------------------------------------------------------------//
    // Life Cycle
    // ------------------------------------------------------------------------------------------------------------------------------------//

    public LocatorImpl(Mode mode) {
        this.mode = mode;
    }

    // ------------------------------------------------------------------------------------------------------------------------------------//
    // Locator
    // ------------------------------------------------------------------------------------------------------------------------------------//

    public final void scheduleTimeout(final LocationManager locationManager, long timeoutMilis) {
        // Clearing every pending message first means only the newest timeout stays armed. onResume
        // calls this twice in a row, so one timeout remains, about 15 s after the second call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new LocationTimeoutRunnable(this, locationManager), timeoutMilis);
    }

    /**
     * Returns true if either the GPS or the network provider is switched on, without checking
     * permission.
     */
    public boolean isLocalisationEnabled(){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager == null){
            return false;
        } else {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    public void onPause() {
        if (!PermissionUtils.isLocationPermissionGranted(context)) return;

        if (context == null) return;

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // One listener is registered for both providers, so this single call cancels both.
        // Removing the handler messages also stops a pending timeout from firing while paused.
        locationManager.removeUpdates(locationListener);
        handler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        if (!PermissionUtils.isLocationPermissionGranted(context)) return;

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        // The cached network fix, if there is one, reaches the callback synchronously before any
        // new request is made.
        lastProvider = LocationManager.NETWORK_PROVIDER;
        Location location = locationManager.getLastKnownLocation(lastProvider);
        if (listener != null && location != null && mode != Mode.ON_DEMAND) {
            listener.onLocationChanged(location);
        }

        try {
            if (mode == Mode.PERMANENTLY) {
                // A minimum distance of 0 means only the 60-second interval limits how often
                // updates arrive.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, _60_SECONDS, 0.0f, locationListener);
                scheduleTimeout(locationManager, _15_SECONDS);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, _60_SECONDS, 0.0f, locationListener);
                scheduleTimeout(locationManager, _15_SECONDS);
            } else if (mode == Mode.SINGLE) {
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);
                scheduleTimeout(locationManager, _15_SECONDS);
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
                scheduleTimeout(locationManager, _15_SECONDS);
            }
        } catch (IllegalArgumentException e) {
            // A rejected provider still ends in the timeout, so the listener gets its "dummy" fix.
            scheduleTimeout(locationManager, _15_SECONDS);
        }
    }

    /**
     * Returns false when permission is missing, there is no LocationManager, or a provider request
     * throws. If the network request throws after the GPS request was accepted, the GPS request
     * and its timeout stay active even though false is returned.
     */
    public boolean requestLocationUpdate() {
        if (!PermissionUtils.isLocationPermissionGranted(context)) return false;

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return false;
        }
        try {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);
            scheduleTimeout(locationManager, _15_SECONDS);
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
            scheduleTimeout(locationManager, _15_SECONDS);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

}
