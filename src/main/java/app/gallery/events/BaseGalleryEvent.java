/*
 * Abstract base with no members; PhotoModerationFragment subscribes to it with an empty handler.
 */
package app.gallery.events;

public abstract class BaseGalleryEvent {
}
