/*
 * Receives each location the tracker forwards, including placeholder "dummy" locations.
 */
package app.location;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);
}
