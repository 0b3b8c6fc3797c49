/*
 * Forwards each location fix to the locator's listener, after clearing the locator's handler and
 * recording the time; status and provider events are ignored.
 */
package app.core.main.utils.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import pl.privozo.sympatia.utils.location.LocatorImpl;

/**
 * Passes each fix of the location manager on to the locator's listener. Any fix cancels a pending
 * timeout.
 */
public class LocatorLocationListener implements LocationListener {
    public final LocatorImpl locator;

    public LocatorLocationListener(LocatorImpl locator) {
        this.locator = locator;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null token removes every pending callback and message on this handler, not just a
        // timeout.
        locator.handler.removeCallbacksAndMessages(null);
        locator.lastUpdateTime = System.currentTimeMillis();
        if (locator.listener != null) {
            locator.listener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
