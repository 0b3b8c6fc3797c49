/*
 * Abstract base type with nothing in it but an empty public constructor.
 */
package app.remote.transport;

public abstract class TrackerBase {
    public TrackerBase() {
    }
}
