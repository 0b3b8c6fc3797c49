/*
 * Declares no methods; ThumbnailAdapter only stores and null-checks an instance.
 */
package app.gallery.picker.adapter;

public interface ThumbnailPickedListener {
}
