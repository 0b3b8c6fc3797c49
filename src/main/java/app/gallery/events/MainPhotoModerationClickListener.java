/*
 * Empty class with no fields or methods.
 */
package app.gallery.events;

public class MainPhotoModerationClickListener {
}
