/*
 * Marker interface with no methods, implemented by LocationTracker.
 */
package app.location;

public interface LocationSupport {
}
