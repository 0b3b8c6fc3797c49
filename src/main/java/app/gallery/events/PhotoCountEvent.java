/*
 * Event type that keeps no state, so subscribers get no data from it.
 */
package app.gallery.events;

public class PhotoCountEvent {
    public PhotoCountEvent(int count) {
    }
}
