/*
 * Event type with no fields, whose toString text is always the same.
 */
package app.gallery.events;

public class PhotosRemovedEvent {
    public PhotosRemovedEvent(int count) {
    }

    @Override
    public String toString() {
        return "EventPhotosRemoved{" +
                "count=" + 1 +
                '}';
    }
}
