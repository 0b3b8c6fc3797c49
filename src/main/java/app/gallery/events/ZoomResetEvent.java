/*
 * Stateless event; on receipt PhotoModerationFragment resets the photo's zoom scale to 1.
 */
package app.gallery.events;

public class ZoomResetEvent {
    public ZoomResetEvent() {
    }
}
