/*
 * Exposes one shared companion object, which has no members, through INSTANCE; its private
 * constructor blocks other instances.
 */
package app.location;

public final class LocationHolder {
    public static final LocationHolderCompanion INSTANCE = new LocationHolderCompanion();

    public static final class LocationHolderCompanion {
        private LocationHolderCompanion() {
        }

    }
}
